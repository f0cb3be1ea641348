/*
 * Removes three built-in JavaScript bridge names from a WebView, so page scripts can no longer
 * reach objects registered under those names.
 */
package com.peltaza;

import android.webkit.WebView;

public class WebViewSafety {


    public static void webViewSafety(WebView webView) {
        // 移除系统隐藏的 JavaScript 接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibilityTraversal");
        webView.removeJavascriptInterface("accessibility");
    }
}
