/*
 * Shows a web page, given as an H5Bean through getInstance, in a WebView and links it to native
 * features. Links that start with "mu" are matched by keyword in shouldOverrideUrlLoading and sent
 * to action methods for profiles, payment, sharing, maps, clubs, dialing and saving images. The
 * page can also call JsKit, which is exposed as "android". Club joins and recommendation requests
 * first go through checkPermision, then checkPermisionSuccess, then the presenter, whose replies
 * return through the H5View callbacks; mClubId and mClubJoin carry state across those steps. For
 * page file inputs, the WebView callback is stored, an options dialog starts a picker or the
 * camera, and onActivityResult or ReOnCancelListener answers the callback.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.ChatUser;
import com.mt.marryyou.common.bean.Status;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.common.response.ChatUserResponse;
import com.mt.marryyou.common.webclient.ReWebChomeClient;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.module.club.UsersInClubActivity;
import com.mt.marryyou.module.club.event.ClubJoinChangeEvent;
import com.mt.marryyou.module.club.response.ClubOperResponse;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.match.TestActivity;
import com.mt.marryyou.module.match.TestListActivity;
import com.mt.marryyou.module.mine.bean.H5Bean;
import com.mt.marryyou.module.mine.js.JsKit;
import com.mt.marryyou.module.mine.presenter.H5Presenter;
import com.mt.marryyou.module.mine.view.H5View;
import com.mt.marryyou.module.register.FAQActivity;
import com.mt.marryyou.module.register.bean.Img;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.MapHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.UrlParser;
import com.umeng.socialize.media.UMImage;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.umengsharelib.ShareLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class H5Fragment extends BasePermissionFragment<H5View, H5Presenter> implements H5View, ReWebChomeClient.OpenFileChooserCallBack, PricePaymentDialog.OnGetChargeListener {
    /**
     * Request codes for the two file-chooser sources. onActivityResult handles both the same way,
     * because mSourceIntent records which intent was started.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 123;
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;

    /**
     * Bridge object exposed to page scripts as "android"; also used to report payment success back
     * to the page.
     */
    JsKit mJsKit;
    @BindView(R.id.webView)
    WebView webView;
    public static final String ARGS = "args";
    MyTipDialog tipDialog;
    @BindView(R.id.share_layout)
    ShareLayout share_layout;
    private String shareSource;
    private String shareSourceId;
    private int shareCode = 0;
    /**
     * Arguments read once in onViewCreated; the share and target fields below are copied out of
     * it.
     */
    private H5Bean h5Param;
    /**
     * Initial page URL or, if it does not start with "http", inline text content. isTrustedUrl
     * also compares link hosts against it, and canGoBack checks it.
     */
    private String targetUrl;
    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String shareUrl;
    private String eventId;
    private String intentFrom = "";
    private MyTipDialog mTipDialog;
    private PricePaymentDialog pricePaymentDialog;
    /**
     * Club id and join flag saved by actionClubJoin and read later by checkPermisionSuccess and
     * onOperClubReturn, so they must be set before the permission check answers.
     */
    private String mClubId;
    private boolean mClubJoin;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_h5;
    }

    @NonNull
    @Override
    public H5Presenter createPresenter() {
        return new H5Presenter();
    }

    /**
     * Shares the bean's event page with the copy button shown.
     */
    public void share() {
        share(true);
    }

    public void share(boolean showCopyBtn) {
        shareSource = "event";
        shareSourceId = eventId;
        share_layout.setCopyBtn(showCopyBtn);
        if (shareUrl.startsWith("https://")) {
            shareUrl = "http://" + shareUrl.substring(8);
        }
        if (shareIcon.startsWith("https://")) {
            shareIcon = "http://" + shareIcon.substring(8);
        }
        UMImage urlImage = new UMImage(getActivity(), shareIcon);

        share_layout.setContent(urlImage, shareTitle, shareUrl, shareContent,
                shareContent, shareSource, shareSourceId);
        share_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when it consumed the back press by going back one WebView history step.
     * For a target containing the listed host it returns false without touching history, which
     * leaves the back press to the caller.
     */
    public boolean canGoBack() {
        if (targetUrl.contains("www.h5app.example")) return false;
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Expects arguments set by getInstance; without the ARGS entry h5Param is null and the
     * following reads fail.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        h5Param = (H5Bean) getArguments().getSerializable(ARGS);
        targetUrl = h5Param.getTargetUrl();
        shareTitle = h5Param.getShareTitle();
        shareContent = h5Param.getShareContent();
        shareIcon = h5Param.getShareIcon();
        shareUrl = h5Param.getShareUrl();
        eventId = h5Param.getEventId();
        shareCode = h5Param.getShareCode();
        mLayoutManager.showContent();
        // Retry drops history and cache before reloading, so the retry fetches the page again
        // instead of serving a cached copy.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.clearHistory();
                webView.clearCache(true);
                webView.reload();
            }
        });
        init();
        // When an event id is present, the server is told about it with a one-off POST; both
        // outcomes are ignored and the page loads either way.
        if (!TextUtils.isEmpty(eventId)) {
            Map<String, String> params = MYApi.getParamsMap();
            MYApi.addCommonParams(params);
            params.put("event_id", eventId);

            OkHttpUtils.post()
                    .url(MYApi.getUrl("/user/user_event_set"))
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {

                        }

                        @Override
                        public void onResponse(String response) {

                        }
                    });
        }
    }

    /**
     * Order matters: the photo directory and the clients are set up before the first load, and the
     * load comes last so every setting applies to it.
     */
    private void init() {
        fixDirPath();
        // Consuming the long click stops the WebView's default long-press handling.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setWebChromeClient(new ReWebChomeClient(this));
        webView.setWebViewClient(new WebViewClient() {
            // Cancelling the handler stops loading any page whose certificate fails validation.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // The loading overlay is toggled only for URLs containing the journey base URL; other
            // pages load without it.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (url.contains(MYApi.getJourneyMainBaseUrl())) {
                    mLayoutManager.showLoading();
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url.contains(MYApi.getJourneyMainBaseUrl())) {
                    mLayoutManager.showContent();
                }
            }

            // Always returns true, so the WebView never navigates on its own. Same-host http links
            // are loaded explicitly, other http links go to the system, and non-matching schemes
            // are dropped.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The first matching keyword wins, tested with contains on the whole URL, so
                // earlier branches shadow later ones. "topPay" does not contain lowercase "pay",
                // so it reaches its own branch unless "pay" appears elsewhere in the URL. Both
                // payment branches differ only in the code string passed to the payment dialog.
                if (url.startsWith("mu")) {
                    if (url.contains("showuser"))  //查看个人信息
                        actionShowUser(url);
                    else if (url.contains("feedback")) {  //帮助与反馈
                        actionFeedback(url);
                    } else if (url.contains("chatforhelp")) { //客服聊天
                        actionChatforhelp(url);
                    } else if (url.contains("rating")) { //给个好评吧
                        actionRating();
                    } else if (url.contains("pay")) { //充值
                        actionPay(url, "40000");
                    } else if (url.contains("topPay")) {
                        actionPay(url, "60000");
                    } else if (url.contains("share")) {
                        actionShare(url);
                    } else if (url.contains("applylive")) {
                        // applylive 不做处理
                    } else if (url.contains("applyrecommend")) {
                        actionApplyRecommend();
                    } else if (url.contains("showVIP")) {
                        actionShowVip(getActivity(), url);
                    } else if (url.contains("new_screen")) {
                        actionNewScreen(url);
                    } else if (url.contains("openMap")) {
                        actionMap(url);
                    } else if (url.contains("groupJoin")) {
                        actionClubJoin(url);
                    } else if (url.contains("groupUser")) {
                        // Member list of a club: the circleId query parameter is passed to
                        // UsersInClubActivity as its club id extra.
                        String clubId = Uri.parse(url).getQueryParameter("circleId");
                        Intent intent = new Intent(getActivity(), UsersInClubActivity.class);
                        intent.putExtra("extra_key_clubid", clubId);
                        startActivity(intent);
                    } else if (url.contains("tel")) {
                        actionTel(url);
                    } else if (url.contains("download_img")) {
                        actionDownloadImg(url);
                    }
                } else if (url.startsWith("http")) {
                    if (isTrustedUrl(url)) {
                        view.loadUrl(url);
                    } else {
                        // Any exception, such as no activity able to open the link, is only
                        // logged, and the link is dropped.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return true;
            }
        });
        // The bridge is added after JavaScript is enabled, under the name "android", so page
        // scripts reach JsKit as window.android.
        webView.getSettings().setJavaScriptEnabled(true);
        mJsKit = new JsKit(webView);
        webView.addJavascriptInterface(mJsKit, "android");
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setBuiltInZoomControls(false); //不显示缩放controls
        webView.getSettings().setUseWideViewPort(true); // 自适应分辨率
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放到全屏
        webView.getSettings().setAppCacheEnabled(true); //缓存
        webView.getSettings().setDomStorageEnabled(true);
        // setMediaPlaybackRequiresUserGesture lets media start without a tap; the call is guarded
        // by an SDK level check.
        if (Build.VERSION.SDK_INT >= 17) {
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false); //允许自动和用户无交互时启动音频和视频
        }

        // A target that does not start with "http" after trimming is shown as plain text through
        // loadData; for example "Hello" appears as literal text, not fetched.
        if (targetUrl.trim().startsWith("http"))
            webView.loadUrl(targetUrl);
        else
            webView.loadData(targetUrl, "text/plain", "utf-8");
    }

    private boolean isTrustedUrl(String url) {
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(targetUrl.trim()).getHost();
        return url.startsWith(MYApi.getJourneyMainBaseUrl()) || (host != null && host.equals(baseHost));
    }

    /**
     * Reads the "url" query parameter, then downloads and saves it. subscribeOn places both the
     * download and the map step on the io scheduler, and only the toast runs on the main thread. A
     * null file and an error both show the failure toast.
     */
    private void actionDownloadImg(final String url) {
        final String imageUrl = Uri.parse(url).getQueryParameter("url");
        downloadImg(imageUrl)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Bitmap, File>() {
                    @Override
                    public File call(Bitmap bitmap) {
                        return saveImg(bitmap);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        if (file != null)
                            ToastUtil.showToast(getActivity(), "已保存到相册");
                        else
                            ToastUtil.showToast(getActivity(), "保存失败，请重试");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.showToast(getActivity(), "保存失败，请重试");
                    }
                });
    }

    /**
     * Writes the bitmap as quality-100 JPEG under TEMP_IMAGE_PATH, using the current time in
     * milliseconds as the name, then registers it with the media store through ImageUtil. Any
     * exception, including a null bitmap from an undecodable download, makes it return null, which
     * the caller shows as a failure.
     */
    public File saveImg(Bitmap bitmap) {
        File file = null;
        String path = Constants.TEMP_IMAGE_PATH;
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        FileOutputStream fos = null;
        try {
            String fileName = System.currentTimeMillis() + ".jpg";
            file = new File(appDir, fileName);
            file.createNewFile();
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            ImageUtil.notifyAlbumInsertToContentProvider(getActivity(), file);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        return file;
    }

    /**
     * A cold observable: each subscription opens a new connection on the subscribing thread. It
     * emits one decoded bitmap, which can be null if the data is not an image, or an error. The
     * connect timeout is 6000 ms.
     */
    public Observable<Bitmap> downloadImg(final String imageUrl) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                try {
                    URL url = new URL(imageUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(6000); //设置超时
                    connection.setDoInput(true);
                    connection.setUseCaches(false); //不缓存
                    InputStream ips = connection.getInputStream();
                    Bitmap bitmap = BitmapFactory.decodeStream(ips);
                    ips.close();
                    subscriber.onNext(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }

    private void actionTel(String url) {
        String phone = Uri.parse(url).getQueryParameter("tel");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Tries the two map apps by package name, the second one checked first, and opens a marker at
     * the given coordinates. If neither is installed it falls back to a generic geo: URI, and if
     * nothing handles that either it shows a toast.
     */
    private void actionMap(String url) {
        String latitude = Uri.parse(url).getQueryParameter("lat");
        String longitude = Uri.parse(url).getQueryParameter("lon");

        boolean hasGaodeMap = AppUtil.isPackageInstalled(getActivity(), "com.autonavi.minimap");
        boolean hasBaiduMap = AppUtil.isPackageInstalled(getActivity(), "com.baidu.BaiduMap");
        if (hasBaiduMap) {
            MapHelper.openBaiduMapMark(getActivity(), "MarryU咖啡店", latitude, longitude);
        } else if (hasGaodeMap) {
            MapHelper.openGaodeMapMark(getActivity(), "MarryU咖啡店", latitude, longitude);
        } else  {
            Uri mUri = Uri.parse("geo:" + latitude + "," + longitude);
            try {
                Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                startActivity(mIntent);

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(getActivity(), "手机上没有可用地图软件");
            }
        }
    }

    /**
     * An act value of "0" means join, and any other value means leave. act must be present, since
     * its value is compared directly. The operation itself runs only after the "general"
     * permission check succeeds.
     */
    private void actionClubJoin(String url) {
        mClubId = Uri.parse(url).getQueryParameter("circleId");
        mClubJoin = Uri.parse(url).getQueryParameter("act").equals("0");

        checkPermision("general", false);
    }

    private void operClub(Map<String, String> params) {
        presenter.operClub(params);
    }

    /**
     * On success (error code 0) it broadcasts the club change and reloads the page without cache
     * so the page shows the new state. The server message is toasted in every case.
     */
    @Override
    public void onOperClubReturn(ClubOperResponse response) {
        if (response.getErrCode() == 0) {
            EventBus.getDefault().post(new ClubJoinChangeEvent(mClubId, mClubJoin));
            webView.clearCache(true);
            webView.reload();
        }

        showError(response.getErrMsg());
    }

    private Map<String, String> buildOperParams(String cId, boolean isJoin) {
        Map<String, String> map = new HashMap<>();
        map.put("c_id", cId);
        return map;
    }

    private void actionNewScreen(String url) {
        String title = UrlParser.getParam(url, "title");
        try {
            title = URLDecoder.decode(title, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String targetUrl = Uri.parse(url).getQueryParameter("url");
        if ("quesDetail".equals(targetUrl)) { //问题详情
            FAQActivity.start(getActivity());
        } else if ("soul_test".equals(targetUrl)) { //心灵测试列表
            TestListActivity.start(getContext());
        } else if ("soul_test_detail".equals(targetUrl)) { //心灵测试详情
            String eid = url.split("#")[1];
            TestActivity.start(getContext(), eid);
        } else {
            Navigetor.navigateToH5(getActivity(), title, targetUrl);
        }
    }

    private void actionApplyRecommend() {
        checkPermision("recommend", false);
    }

    private void actionShowVip(Context context, String url) {
        String uid = url.substring(url.lastIndexOf("?") + 1)
                .split("&")[0]
                .split("=")[1];
        Navigetor.navigateToVipService(context, uid);
    }

    public void requestRecommend() {
        presenter.requestRecommend();
    }

    /**
     * Any earlier confirm dialog is dismissed first so two never stack. Confirming sends the
     * recommendation request and closes the dialog.
     */
    private void showConfirmDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }

        tipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg("您确定要申请加入U选吗?");
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        params.setRightBtnName("确定");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestRecommend();
                tipDialog.dismiss();
            }
        });
        tipDialog.setDialogParams(params);
        tipDialog.show(getActivity().getSupportFragmentManager(), "MyTipDialog");
    }

    /**
     * Shows the server message with a cancel button. Code 4004 adds a button to identity
     * verification. Code 4005 adds one to the cover screen, passing a minimal UserInfo built from
     * the logged-in user, with the avatar as cover image. Other codes get only cancel.
     */
    private void showTipDialog(int errCode, String errMsg) {
        if (mTipDialog != null) {
            mTipDialog.dismissAllowingStateLoss();
        }

        mTipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(errMsg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTipDialog.dismissAllowingStateLoss();
            }
        });


        switch (errCode) {
            case 4004: //去认证
                params.setRightBtnName("去认证");
                params.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTipDialog.dismissAllowingStateLoss();
                        Navigetor.navigateToIdentityAuthentication(getActivity(), "PersonalInfoFragment");
                    }
                });
                break;
            case 4005: // 去完善
                params.setRightBtnName("去完善");
                params.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mTipDialog.dismissAllowingStateLoss();
                        UserInfo userInfo = new UserInfo();
                        String avatar = MYApplication.getInstance().getLoginUser().getAvatar();
                        int gender = MYApplication.getInstance().getLoginUser().getGender();

                        BaseUserInfo baseUserInfo = new BaseUserInfo();
                        Photo cover = new Photo();
                        Img img = new Img();
                        img.setUrl(avatar);
                        cover.setImg(img);
                        baseUserInfo.setCover(cover);
                        baseUserInfo.setGender(gender);
                        baseUserInfo.setUid(MYApplication.getInstance().getLoginUser().getUid());
                        userInfo.setBaseUserInfo(baseUserInfo);
                        Navigetor.navigateToCover(getActivity(), userInfo);
                    }
                });
                break;
            default:
                break;
        }

        mTipDialog.setDialogParams(params);
        mTipDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    private void actionShare(String url) {
        try {
            String[] params = url.substring(url.indexOf("?") + 1)
                    .split("&");
            String title = params[0].split("=")[1];
            String content = params[1].split("=")[1];
            String icon = params[2].split("=")[1];
            String shareUrl = params[3].substring(4);
            LogUtils.e("shareUrl", shareUrl);
            LogUtils.e("shareIcon", icon);
            title = URLDecoder.decode(title, "utf-8");
            content = URLDecoder.decode(content, "utf-8");
            LogUtils.e("title", title + "---" + content);
            shareSource = "reg";
            shareSourceId = "-1";
            if (shareUrl.startsWith("https://")) {
                shareUrl = "http://" + shareUrl.substring(8);
            }
            if (icon.startsWith("https://")) {
                icon = "http://" + icon.substring(8);
            }
            UMImage urlImage = new UMImage(getActivity(), icon);
            share_layout.setCopyBtn(false);
            share_layout.setContent(urlImage, title, shareUrl, content, content, shareSource, shareSourceId);
            share_layout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void actionPay(String url, String errcode) {
        EventUtil.Stick.stick_purchase(getActivity());
        String[] params = url.substring(url.lastIndexOf("?") + 1)
                .split("&");
        String pkgId = params[0].split("=")[1];
        String price = params[1].split("=")[1];
        String eventId = "0";
        //有些url没有这个参数
        try {
            eventId = params[2].split("=")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        pricePaymentDialog = new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);
        Bundle args = new Bundle();
        args.putString("pkg_id", pkgId);
        args.putString("price", price);
        args.putString("event_id", eventId);
        args.putString("agrs_errcode", errcode);
        pricePaymentDialog.setArguments(args);
        pricePaymentDialog.show(getChildFragmentManager(), "PaymentDialog");
    }

    private void actionRating() {
        launchAppDetail(getActivity().getPackageName(), "");
    }

    /**
     * Opens the store page for appPkg; an empty marketPkg lets any store app handle the intent. An
     * empty appPkg does nothing, and failures such as having no store app are only logged.
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void actionChatforhelp(String url) {
        Navigetor.navigateToHxService(getActivity());
    }

    private void actionFeedback(String url) {
        Navigetor.navigateToFeedback(getActivity());
    }

    private void actionShowUser(String url) {
        try {
            String uid = url.substring(url.lastIndexOf("?") + 1).split("=")[1];
            BaseUserInfo baseUserInfo = new BaseUserInfo();
            baseUserInfo.setUid(uid);
            baseUserInfo.setName("TA");

            UserInfo userInfo = new UserInfo();
            userInfo.setBaseUserInfo(baseUserInfo);
            Navigetor.navigateToTaProfile(getActivity(), userInfo);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getActivity(), "解析出错");
        }
    }

    /**
     * Intent last started from the options dialog; the path resolver needs it, together with the
     * returned data, to find the picked or captured image.
     */
    private Intent mSourceIntent;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a resolvable, existing file answers a callback, and that callback
        // is then cleared. The branch is chosen by SDK level to match the callback the chooser
        // stored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_IMAGE_CAPTURE:
                case REQUEST_CODE_PICK_IMAGE:
                    try {
                        if (Build.VERSION.SDK_INT >= 21) {
                            if (mUploadMsgLollipop == null) return;
                            String sourcePath = com.mt.marryyou.common.webclient.ImageUtil.retrievePath(getActivity(), mSourceIntent, data);
                            if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                                Uri uri = Uri.fromFile(new File(sourcePath));
                                mUploadMsgLollipop.onReceiveValue(new Uri[]{uri});
                                mUploadMsgLollipop = null;
                            }
                        } else {
                            if (mUploadMsg == null) return;
                            String sourcePath = com.mt.marryyou.common.webclient.ImageUtil.retrievePath(getActivity(), mSourceIntent, data);
                            if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {
                                Uri uri = Uri.fromFile(new File(sourcePath));
                                mUploadMsg.onReceiveValue(uri);
                                mUploadMsg = null;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
        // This runs for both chooser request codes whatever the result. Any callback still
        // pending, after a cancel or a missing file, receives null, so the page's file input
        // always gets an answer.
        if (requestCode == REQUEST_CODE_IMAGE_CAPTURE || requestCode == REQUEST_CODE_PICK_IMAGE) {
            new ReOnCancelListener().onCancel(null);
        }
    }


    /**
     * The WebView is destroyed and its field set to null once the view goes; no WebView method may
     * be called on this fragment after that.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (Build.VERSION.SDK_INT >= 21) {
            mUploadMsgLollipop = filePathCallback;
            showOptions();
        }
    }

    /**
     * Item 0 picks an existing image and any other item takes a photo. Cancelling the dialog
     * answers the pending callback with null through ReOnCancelListener.
     */
    public void showOptions() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setOnCancelListener(new ReOnCancelListener());
        alertDialog.setTitle("操作");
        alertDialog.setItems(R.array.options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    mSourceIntent = com.mt.marryyou.common.webclient.ImageUtil.choosePicture();
                    H5Fragment.this.startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                } else {
                    mSourceIntent = com.mt.marryyou.common.webclient.ImageUtil.takeBigPicture();
                    H5Fragment.this.startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                }
            }
        });

        alertDialog.show();
    }

    private ValueCallback<Uri> mUploadMsg;
    ValueCallback<Uri[]> mUploadMsgLollipop;

    /*创建一个目录用来装载拍的照片*/
    private void fixDirPath() {
        String path = com.mt.marryyou.common.webclient.ImageUtil.getDirPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Answers whichever chooser callback is pending with null and clears it, so a later chooser
     * starts with no pending callback. onActivityResult also calls it directly, with a null
     * dialog.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialogInterface) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            if (mUploadMsgLollipop != null) {
                mUploadMsgLollipop.onReceiveValue(null);
                mUploadMsgLollipop = null;
            }
        }
    }

    // view
    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * The only shown way to build this fragment with the ARGS entry that onViewCreated reads.
     */
    public static H5Fragment getInstance(H5Bean h5Param) {
        H5Fragment fragment = new H5Fragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS, h5Param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGetChargeCancel() {

    }

    /**
     * Opens a chat with the first listed service user under a fixed uid, using that user's avatar,
     * gender and name and a talk status of 1. An empty or null list opens nothing; the waiting
     * dialog is dismissed either way.
     */
    @Override
    public void loadPeltaZaServiceInfoSuccess(ChatUserResponse response) {
        if (response.getChatUserList() != null && !response.getChatUserList().isEmpty()) {
            ChatUser chatUser = response.getChatUserList().get(0);
            UserInfo userInfo = new UserInfo();
            BaseUserInfo baseUserInfo = new BaseUserInfo();
            baseUserInfo.setUid("100002");
            baseUserInfo.setAvatar(chatUser.getAvatar());
            baseUserInfo.setGender(chatUser.getGender());
            baseUserInfo.setName(chatUser.getName());
            userInfo.setBaseUserInfo(baseUserInfo);
            Status status = new Status();
            status.setIsTalk(1);
            userInfo.setStatus(status);

            Navigetor.navigateToChat(getActivity(), userInfo);
        }

        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    /**
     * Continues the action that asked for permission: "recommend" shows the confirm dialog, and
     * "general" runs the club operation using the stored club fields.
     */
    @Override
    public void checkPermisionSuccess(String operationType) {
        if ("recommend".equals(operationType)) {
            showConfirmDialog();
        } else if ("general".equals(operationType)) {
            operClub(buildOperParams(mClubId, mClubJoin));
        }
    }

    /**
     * The power type is the operation type. Without a logged-in user a fixed visitor token is sent
     * instead of a user token.
     */
    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        if (MYApplication.getInstance().getLoginUser() == null) {
            request.setToken("i-am-visitor");
        } else {
            request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        }

        return request;
    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    @Override
    public boolean hasCustomCallback() {
        return true;
    }

    /**
     * Reports a successful payment to the page through the bridge, with status 1 and a success
     * message.
     */
    @Override
    public void handleCustomEventWhenPaySuccess() {
        mJsKit.payCallBack(1, "支付成功");
    }
}
