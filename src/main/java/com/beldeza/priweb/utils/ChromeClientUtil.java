/*
 * Forwards a WebView's load progress, favicon and page title to one optional WebEventListener,
 * after the default WebChromeClient handling in each case; events are ignored until setCallback
 * supplies a listener.
 */
package com.beldeza.priweb.utils;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.beldeza.priweb.listener.WebEventListener;

public class ChromeClientUtil extends WebChromeClient {

    /**
     * Package-private and possibly null; each override checks it before use.
     */
    WebEventListener listener;

    public void setCallback(WebEventListener l) {
        this.listener = l;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            // newProgress is the WebView's load percentage, from 0 to 100.
            listener.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (listener != null) {
            listener.onReceivedIcon(icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Every title change is logged at error level before it is forwarded.
        Log.e("Web page title", title);
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onReceivedTitle(title);
        }
    }
}
