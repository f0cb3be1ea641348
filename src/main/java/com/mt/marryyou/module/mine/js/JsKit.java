package com.mt.marryyou.module.mine.js;

import android.webkit.WebView;

/**
 * The "android" object of the H5 pages: tells the page the result of a payment through its
 * payCallBack(code, msg) function.
 */
public class JsKit {
    private final WebView webView;

    public JsKit(WebView webView) {
        this.webView = webView;
    }

    public void payCallBack(final int code, final String msg) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:payCallBack(" + code + ",'" + msg + "')");
            }
        });
    }
}
