/*
 * Read-only variant used when the fee status is 1. It shows phone and weixin from the passed info,
 * loads a fixed intro page in a WebView behind a loading overlay, and shows the same tip text as
 * the normal form. It inflates and binds its own views and uses no presenter or event bus, so it
 * has no input or submit path.
 */
package com.mt.marryyou.module.hunt.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseFragment;
import com.mt.marryyou.module.hunt.bean.PrivateSericeInfo;

public class PrivateServicePassFragment extends BaseFragment {
    /**
     * Fixed page address; the normal form gets its page URL from MYApi instead.
     */
    private static final String URL = "http://m.app-host.example/App/privateIntro";
    private static final String ARGS_KEY_BEAN = "args_key_bean";
    @BindView(R.id.loading_view_container)
    View loading_view_container;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.webView)
    WebView webView;
    private PrivateSericeInfo info;

    public static Fragment getInstance(PrivateSericeInfo info) {
        Fragment fragment = new PrivateServicePassFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_BEAN, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hunt_fragment_private_service_pass, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bind runs before any field is used, because the @BindView fields stay null until this
        // call.
        ButterKnife.bind(this, view);

        // Needs the arguments set by getInstance; a null info leaves both fields at their layout
        // text.
        info = (PrivateSericeInfo) getArguments().getSerializable(ARGS_KEY_BEAN);
        if (info != null) {
            tv_phone.setText(info.getPhone());
            tv_weixin.setText(info.getWeixin());
        }
        initLoadingView();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps clicked links inside this WebView and marks the navigation as handled.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the overlay shown by initLoadingView once a page has loaded.
                loading_view_container.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(URL);

        String str = "真心提醒：私人助理虽是您的贴心顾问，但助理不是丘比特，一次电话并不能像一把爱的神箭，将Ta带到你的身边。";
        SpannableString ss = new SpannableString(str);
        // Colours the first five characters white (indices 0 to 4), up to the full-width colon.
        ss.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(ss);
    }

    private void initLoadingView() {
        // Fixed dark backdrop shown with the spinner until the page finishes.
        loading_view_container.setBackgroundColor(Color.parseColor("#26252d"));
        loading_view_container.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(
                R.drawable.loading_icon);
        // Sets the bounds to the drawable's natural size before it is used as the spinner image.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        loadingView.setIndeterminateDrawable(drawable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Destroys the WebView and clears the field, so a later call sees null rather than a
        // destroyed view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
