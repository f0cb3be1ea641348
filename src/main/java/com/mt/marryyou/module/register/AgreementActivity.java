/*
 * Loads the page in a WebView whose WebViewClient keeps navigation inside the view.
 */
package com.mt.marryyou.module.register;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.mt.marryyou.app.BaseActivity;
import com.peltaza.R;

/**
 * Shows an agreement page, given its address under extra_url.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_agreement);
        WebView webView = (WebView) findViewById(R.id.webview);
        // Without a WebViewClient, link taps would open an outside browser; this default client
        // keeps them in the WebView.
        webView.setWebViewClient(new WebViewClient());
        // The caller has to set extra_url; loadUrl gets whatever string that extra holds.
        webView.loadUrl(getIntent().getStringExtra("extra_url"));
    }

    @Override
    public void setTitle() {
        if (tvTitle != null) {
            tvTitle.setText("用户协议");
        }
    }
}
