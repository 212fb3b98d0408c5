/*
 * Web view client that reports page finish, load errors, certificate errors and history updates to
 * one optional WebEventListener and decides which links the WebView may load. http and https links
 * are reported to the listener and loaded in place; any other scheme is kept out of the WebView
 * and, only when the external-app setting is on and the link is not on the ignore list, offered
 * through a confirmation dialog. The constructor's context is used to read settings, show the
 * dialog and start the activity.
 */
package com.beldeza.priweb.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.adorkable.iosdialog.IosAlertDialog;
import com.beldeza.priweb.MainApp;
import com.beldeza.priweb.listener.WebEventListener;

public class WebClientUtil extends WebViewClient {

    private WebEventListener listener;
    private Context context;

    public WebClientUtil(Context c) {
        this.context = c;
    }

    public void setCallback(WebEventListener l) {
        this.listener = l;
    }

    private void showOpenClientDialog(final Uri uri) {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(context);
        iosAlertDialog.init();
        iosAlertDialog.setTitle("提示");
        iosAlertDialog.setMsg(true, "\n此网页请求打开本地客户端\n");
        // The button that opens the app is set as the negative one; the positive button is only
        // labelled as cancel and has no listener.
        iosAlertDialog.setNegativeButton("好", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW lets the system pick an app for the link's scheme; when none can
                    // handle it, startActivity throws and the toast is shown instead.
                    Intent browseIntent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(browseIntent);
                } catch (Exception e) {
                    Toast.makeText(context, "未安装相关应用", Toast.LENGTH_SHORT).show();
                }
            }
        });
        iosAlertDialog.setPositiveButton("取消", null);
        iosAlertDialog.show();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            listener.onPageFinished();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (listener != null) {
            // Network failures and HTTP error responses both reach the listener as
            // onReceivedHttpError, so it cannot tell them apart.
            listener.onReceivedHttpError();
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (listener != null) {
            listener.onReceivedHttpError();
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (listener != null) {
            listener.onReceivedSslError();
        }
        // The listener is told before super runs; WebViewClient's default then cancels the load,
        // so pages with certificate errors do not display.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
        Log.e("shouldOverrideUrl", request.getUrl().toString());
        try {
            // Ignore entries must match the whole URL exactly.
            String url = request.getUrl().toString();
            // 非 http/https 链接不在网页内加载，按设置询问是否打开本地应用
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (UserSettingUtil.getExternalApp(context)) {
                    for (String str : MainApp.uriIgnoreArray) {
                        if (url.equals(str)) {
                            return true;
                        }
                    }
                    showOpenClientDialog(request.getUrl());
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while inspecting the URL also blocks the load.
            return true;
        }
        if (listener != null) {
            listener.shouldOverrideUrlLoading(request.getUrl().toString());
        }
        // false lets the WebView load the http or https link itself.
        return false;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (listener != null) {
            // Passes the view's current title along with the URL just added to history.
            listener.onClearHistory(view.getTitle(), url);
        }
    }
}
