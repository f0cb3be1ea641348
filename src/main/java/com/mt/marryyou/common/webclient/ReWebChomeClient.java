/*
 * Forwards a web page's file-input requests to the screen through OpenFileChooserCallBack. Older
 * WebViews call openFileChooser with a single-Uri callback, and newer ones call onShowFileChooser
 * with a Uri-array callback. The screen must answer whichever ValueCallback it receives.
 */
package com.mt.marryyou.common.webclient;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * A WebChromeClient that hands the page's file-chooser requests to the screen.
 */
public class ReWebChomeClient extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
    }

    private final OpenFileChooserCallBack callBack;

    public ReWebChomeClient(OpenFileChooserCallBack callBack) {
        this.callBack = callBack;
    }

    /** Called by WebView before Android 5 (hidden API). */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture argument is not passed on; the screen gets only the callback and the accept
        // type.
        callBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        callBack.onShowFileChooser(filePathCallback, fileChooserParams);
        // Returning true tells WebView the request is handled. The filePathCallback must then get
        // onReceiveValue later, with null on cancel, or the page cannot open a chooser again.
        return true;
    }
}
