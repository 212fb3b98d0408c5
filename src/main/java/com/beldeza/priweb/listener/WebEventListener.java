/*
 * Declares nine void callbacks for navigation, progress, page completion, three kinds of load
 * error, history clearing, and the page's icon and title.
 */
package com.beldeza.priweb.listener;

import android.graphics.Bitmap;

/**
 * WebViewClient 与 WebChromeClient 的事件
 */
public interface WebEventListener {
    void shouldOverrideUrlLoading(String url);

    void onProgressChanged(int progress);

    void onPageFinished();

    void onClearHistory(String title, String url);

    void onReceivedError();

    void onReceivedHttpError();

    void onReceivedSslError();

    void onReceivedIcon(Bitmap icon);

    void onReceivedTitle(String title);
}
