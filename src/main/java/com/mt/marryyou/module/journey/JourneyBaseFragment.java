/*
 * Base for the journey web screens: subclasses supply only the layout. This class reads an H5Bean
 * from the arguments, sets up the title bar, configures the WebView and loads the target URL.
 * Links the page opens are routed in shouldOverrideUrlLoading: mu links open native screens or
 * close the activity, Alipay links go to the installed app, the pay page opens a new journey
 * screen, and everything else loads in place. The hosting activity calls refresh after an OK
 * result, and the back button tries canGoBack before leaving.
 */
package com.mt.marryyou.module.journey;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.app.BaseFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.mine.bean.H5Bean;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.UrlParser;
import com.mt.marryyou.widget.ObservableWebView;
import com.selmetix.baselib.utils.NetUtil;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public abstract class JourneyBaseFragment extends BaseFragment {

    H5Bean h5Bean;

    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.webview)
    ObservableWebView webView;

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.title_bar)
    View title_bar;

    /**
     * The starting URL, used by the retry button and by canGoBack; it is not updated as the page
     * navigates.
     */
    private String url;
    public static final String ALIPAY_URL = "http://h5.partner.example/PeltaZaTravel/doPay";
    /**
     * Read once in onViewCreated, so a login that happens while this screen is open is not seen by
     * the button and link handlers.
     */
    LoginUser loginUser;

    public static final String EXTRA_KEY_INFO = "extra_key_info";

    private static final String INTENT_FROM = "JourneyBaseFragment";

    public abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable Bundle savedInstanceState) {
        super.onViewCreated(
                view,
                savedInstanceState);
        ButterKnife
                .bind(
                        this,
                        view);
        loginUser = MYApplication.getInstance().getLoginUser();

        mLayoutManager.showContent();
        // The arguments must carry an H5Bean under EXTRA_KEY_INFO with a non-null title, since the
        // title is compared with equals below.
        h5Bean = (H5Bean) getArguments().getSerializable(EXTRA_KEY_INFO);
        String title = h5Bean.getTitle();
        url = h5Bean.getTargetUrl();

        // Retry reloads the starting URL with the cache cleared, but only when the network is
        // connected; otherwise it shows a toast and the error layout stays.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isNetworkConnected(getActivity())) {
                    webView.clearCache(true);
                    webView.loadUrl(url);
                    mLayoutManager.showContent();
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
                }
            }
        });
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        tvTitle.setText(title);


        // The right button depends on the exact title. The two detail titles open a customer chat,
        // and the single-travel title opens the user's own trips or, for a visitor, a register
        // prompt. Any other title leaves the button with no icon or listener set here.
        if (title.equals("旅行详情") || title.equals("旅游详情")) {
            Drawable drawable = getResources().getDrawable(R.drawable.travel_btn_xiangqing_kefu);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigetor.navigateToChatWithXHN(getActivity(), INTENT_FROM);
                }
            });
        } else if (title.equals("单身旅行")) {
            Drawable drawable = getResources().getDrawable(R.drawable.travel_btn_wodexingcheng);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loginUser == null) {
                        AppDialogHelper.showNormalRegisterDialog(getActivity(), new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                Navigetor.navigateToRegister(getActivity());
                                EventBus.getDefault().post(new CloseActivityEvent());
                            }
                        });
                    } else {
                        String uid = loginUser.getUid();
                        String url = "http://h5.partner.example/PeltaZaTravel/myTravel?" + "uid=" + uid;
                        // Opacity 0 makes JourneyActivity show this page in
                        // JourneyOpacityFragment.
                        Navigetor.navigateToJourney(getActivity(), "我的旅行", url, "0");
                    }
                }
            });
        }

        initWebView(url);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back first steps back in the web history; only when canGoBack returns false does
                // the activity handle back.
                if (!canGoBack()) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    private void initWebView(String url) {
        webView.clearCache(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书无效时不加载页面
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Loading and content layouts switch only for pages whose URL contains the journey
                // base URL, so other pages load without the loading overlay.
                if (url.contains(MYApi.getJourneyMainBaseUrl())) {
                    mLayoutManager.showLoading();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failed main page switches to the error layout.
                if (request.isForMainFrame()) {
                    mLayoutManager.showError();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url.contains(MYApi.getJourneyMainBaseUrl())) {
                    mLayoutManager.showContent();
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the app handled the link and the WebView does not load it.
                // The mu checks use contains in this order, so a link holding both new_screen and
                // close goes to new_screen, and a mu link matching none of them is swallowed.
                if (url.startsWith("mu")) {
                    if (url.contains("new_screen")) {
                        if (loginUser == null) {
                            AppDialogHelper.showNormalRegisterDialog(getActivity(), new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogConfirmClick() {
                                    Navigetor.navigateToRegister(getActivity());
                                    EventBus.getDefault().post(new CloseActivityEvent());
                                }
                            });
                        } else {
                            actionNewScreen(url);
                        }
                    } else if (url.contains("goAuth")) {
                        Navigetor.navigateToIdentityAuthentication(getActivity(), "PersonalInfoFragment");
                    } else if (url.contains("goComplete")) {
                        Navigetor.navigateToRequiredPersonalInfoActivity(getActivity(), "");
                    } else if (url.contains("close")) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                } else if (url.startsWith("alipays")) {
                    //调用支付宝
                    if (url.contains("alipays://platformapi")) {
                        boolean visit = checkAliPayInstalled(getActivity());
                        if (visit) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                } else if (url.startsWith(ALIPAY_URL)) {
                    // Opacity 1 makes JourneyActivity show the pay page in JourneyFragment.
                    Navigetor.navigateToJourney(getActivity(), "", url, "1");

                } else {
                    view.loadUrl(url);
                    return false;// 返回false
                }
                return true;
            }

        });
        WebSettings webseting = webView.getSettings();
        webseting.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8388608 bytes of application cache, stored in the app-private cache
        // directory.
        webseting.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCacheDir = getActivity().getApplicationContext().getDir("cache",
                Context.MODE_PRIVATE).getPath();
        webseting.setAppCachePath(appCacheDir);
        webseting.setAllowFileAccess(false);
        webseting.setAppCacheEnabled(true);
        webseting
                .setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().supportMultipleWindows();
        webView.getSettings().setBlockNetworkImage(false);

        webView.loadUrl(url);
    }

    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles the alipays scheme,
        // which this maps to false.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }


    /**
     * The target is the text after the first url= (up to any second one), so url= has to be the
     * last parameter or later parameters become part of the target. A title of A%20B decodes to A
     * B, and if decoding fails the raw title is kept.
     */
    private void actionNewScreen(String url) {
        String title = UrlParser.getParam(url, "title");

        try {
            title = URLDecoder.decode(title, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String targetUrl = url.split("url=")[1];
        String opacity = UrlParser.getParam(url, "opacity");

        Navigetor.navigateToJourney(getActivity(), title, targetUrl, opacity);
    }

    /**
     * Returns true only after actually stepping back in history. When the starting URL contains
     * the pay address, history is never used and the caller leaves the screen.
     */
    public boolean canGoBack() {
        boolean result = false;
        if (!url.contains(ALIPAY_URL)) {
            if (webView.canGoBack()) {
                webView.goBack();
                result = true;
            }
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed and nulled here, so a later refresh does nothing instead of
        // touching a destroyed view.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Called by JourneyActivity after an OK result; it clears the cache so the reload fetches the
     * page again.
     */
    public void refresh() {
        if (webView != null) {
            webView.clearCache(true);
            webView.reload();
        }
    }
}
