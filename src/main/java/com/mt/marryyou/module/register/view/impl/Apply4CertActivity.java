/*
 * Shows the certification-fee web page, loads the fee price through the presenter and takes the
 * user through payment, then logs in again by token, saves the user and routes to the next
 * verification step. The price arrives in loadPriceSuccess and is stored in mCertPrice, which
 * showPaymentDialog needs before it can open the payment dialog. The dialog reports charges back
 * through the onGetCharge methods. Every payment outcome ends in onActivityResult under
 * REQUEST_CODE_PAYMENT with a "pay_result" extra, whether it comes from the launched pay screen or
 * from in-process pay callbacks. The activated state of tv_apply4cert marks a payment in flight
 * between those two points.
 */
package com.mt.marryyou.module.register.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.app.pay.IPay;
import com.mt.marryyou.app.pay.PayResultListener;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.bean.SwitchConfig;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.mapper.EntityMapper;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.auth.RealAuthActivity;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.register.api.LoginApi;
import com.mt.marryyou.module.register.bean.CertPrice;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.presenter.Apply4CertPresenter;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.Apply4CertView;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.SwitchRepo;
import com.mt.marryyou.utils.UmengEvent;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.selmetix.baselib.C;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.listener.OnPayListener;
import com.selmetix.hw.util.HwPayUtil;
import com.selmetix.umengsharelib.ShareLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.github.fensatix.toastcompat.util.ToastUtil;

import okhttp3.Call;

/**
 * Acts both as the MVP view the price presenter talks to and as the listener PricePaymentDialog
 * reports charge results to.
 */
public class Apply4CertActivity extends BaseMvpActivity<Apply4CertView, Apply4CertPresenter> implements Apply4CertView, PricePaymentDialog.OnGetChargeListener {
    /**
     * Boolean intent extra copied into toMain in onCreate; when true, leaving or finishing the
     * flow can open the main screen.
     */
    public static final String EXTRA_TO_MAIN = "extra_to_main";
    /**
     * Shared by the real pay-screen result and the synthetic results the in-process pay callbacks
     * pass to onActivityResult; only this code with RESULT_OK is handled as a payment outcome.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    @BindView(R.id.tv_apply4cert)
    TextView tv_apply4cert;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.share_layout)
    ShareLayout share_layout;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    // 报名费用相关
    PricePaymentDialog paymentDialog;
    /**
     * Built by reflection in onCreate and left null if any of the caught exceptions occurs; only
     * the branch selected by ChannelUtil.isMeizuChannel calls it.
     */
    IPay mPay;
    /**
     * Order id of the latest charge, written by both onGetChargeSuccess overloads.
     */
    private String mOderId;
    private MyTipDialog certTipDialog;
    /**
     * Null until the presenter calls loadPriceSuccess; while it is null, showPaymentDialog only
     * shows a retry toast.
     */
    private CertPrice mCertPrice;
    private boolean toMain;
    /**
     * Set by the first share callback; after that, later callbacks pick the alternate toast text.
     */
    private boolean mShared;

    /**
     * Without the extra, onCreate reads toMain as false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, Apply4CertActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, boolean toMain) {
        Intent intent = new Intent(context, Apply4CertActivity.class);
        intent.putExtra(EXTRA_TO_MAIN, toMain);
        context.startActivity(intent);
    }

    @Override
    public void setTitle() {
        tvTitle.setText("提交认证申请");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public Apply4CertPresenter createPresenter() {
        return new Apply4CertPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_activity_apply4cert);
        // Defaults to false when the extra is absent, as with start(Context).
        toMain = getIntent().getBooleanExtra(EXTRA_TO_MAIN, false);
        // Starts in the not-activated state, which pay() requires before it opens the payment
        // dialog.
        tv_apply4cert.setActivated(false);
        loadPrice();
        // The stored token is passed to the fee page as its uid query parameter.
        String uid = readPreference("PROP_KEY_USER_TOKEN");
        webView.getSettings().setJavaScriptEnabled(true);
        // The share entry is hidden only when this preference is "1" and
        // ChannelUtil.isHuaweiChannel is true; a missing preference reads as "0".
        if (readPreference("code_yi_yuan_show", "0").equals("1") && ChannelUtil.isHuaweiChannel()) {
            rl_share.setVisibility(View.GONE);
        }
        // The URL also carries the analytics channel name, so the page content can vary by
        // channel.
        webView.loadUrl("https://m.dating-app.example/App/authFee?uid=" + uid + "&channel=" + AnalyticsConfig.getChannel(this));

        // Routes the title-bar back button through onBackPressed, so it gets the same confirmation
        // dialog.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        initShare();
        try {
            // The pay implementation is looked up by class name at runtime; each failure is only
            // printed, so later code may see mPay as null.
            mPay = (IPay) Class.forName("com.mt.marryyou.app.pay.HuaweiPay").newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports a weixin share with source "auth_derate". When the server answers, the fee page is
     * reloaded with its history and cache cleared, and the price is fetched again, so both the
     * page and mCertPrice show any reduction. onError does nothing.
     */
    private void sendShare() {
        OkHttpUtils.post().url(MYApi.getUrl("/user/user_share"))
                .addParams("token", MYApplication.getInstance().getLoginUser().getToken())
                .addParams("version", MYApi.getApiVersion())
                .addParams("source", "auth_derate")
                .addParams("source_id", "")
                .addParams("type", "weixin")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        webView.clearHistory();
                        webView.clearCache(true);
                        webView.reload();
                        loadPrice();
                    }
                });
    }

    @OnClick({R.id.tv_apply4cert, R.id.tv_left, R.id.rl_share})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Records the analytics event first, then goes through pay(), which decides whether a
            // dialog may open.
            case R.id.tv_apply4cert:
                // 申请认证
                UmengEvent.AuthFee.fee(getContext());
                pay();
                break;
            case R.id.tv_left:
                // 点击关闭
                onBackPressed();
                break;
            case R.id.rl_share:
                UmengEvent.AuthFee.share(getContext());
                // The mini-program share is launched and the share report is sent in the same
                // click; sendShare does not wait for the share callbacks.
                shareWxMiniApp();
                sendShare();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a mini-program share from the switch config's title, description and cover URL, with
     * the register link for the logged-in uid as the target.
     */
    private void shareWxMiniApp() {
        SwitchConfig config = SwitchRepo.getInstance().get();
        String uid = MYApplication.getInstance().getLoginUser().getUid();
        String targetUrl = MYApi.getShareRegisterUrl(uid);
        String title = config.getMiniapp_share_title();
        String content = config.getMiniapp_share_desc();
        String cover = config.getMiniapp_share_coverurl();


        UMMin umMin = new UMMin(targetUrl);
        UMImage image = new UMImage(this, cover);
        umMin.setThumb(image);
        umMin.setTitle(title);
        umMin.setDescription(content);
        // Mini-program page path; the channel parameter is fixed to androidApp.
        umMin.setPath("pages/index/index?channel=androidApp");
        umMin.setUserName("YOUR_MINIAPP_ID");
        // The Umeng share SDK delivers results through UMShareAPI.onActivityResult, which
        // onActivityResult forwards to.
        new ShareAction(this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                LogUtils.e("Share onStart");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LogUtils.e("Share onResult");
                // The first completed share shows the share-succeeded reduction toast; any later
                // one shows the already-reduced text.
                if (mShared) {
                    ToastUtil.showToast(getContext(), "您的认证费已减免10元");
                } else {
                    ToastUtil.showToast(getContext(), "分享成功，认证费已为你减免10元");
                }
                mShared = true;
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.e("Share onError");
            }

            // Handled the same way as onResult: same toast choice and mShared is set.
            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (mShared) {
                    ToastUtil.showToast(getContext(), "您的认证费已减免10元");
                } else {
                    ToastUtil.showToast(getContext(), "分享成功，认证费已为你减免10元");
                }
                mShared = true;
            }
        }).share();
    }

    /**
     * An activated button means a charge was handed to a payment flow and no result has come back
     * yet. In that case only a waiting toast appears, so a second payment dialog cannot be opened
     * while a result is pending.
     */
    private void pay() {
        if (!tv_apply4cert.isActivated()) {
            showPaymentDialog();
            EventUtil.NewAdd.authFeeAuth(this);
            EventUtil.Register.applyCert(this);
        } else {
            ToastUtil.showToast(this, "等待支付结果返回");
        }
    }

    /**
     * Routes on the auth status in the login response. A missing identity or auth object counts as
     * status 0 and opens ID-number auth. Any other status checks the real-auth preference: "0",
     * also the default, opens RealAuthActivity; otherwise the main screen opens only when toMain
     * is set. For example, status 2 with preference "1" and toMain false just finishes. Every
     * branch finishes this activity.
     */
    private void nextActivity(LoginResponse loginResponse) {
        IdentityInfo identityInfo = loginResponse.getLoginUser().getBaseUserInfo().getIdentityInfo();
        int authStatus = 0;
        if (identityInfo != null && identityInfo.getAuth() != null) {
            authStatus = identityInfo.getAuth().getAuthStatus();
        }
        if (authStatus != 0) {
            String realStatus = MYApplication.getInstance().readPreference("pref_key_real_auth_status", "0");
            if ("0".equals(realStatus)) {
                RealAuthActivity.start(this, null, toMain);
            } else {
                if (toMain) {
                    Navigetor.navigateToMain(this);
                }
            }
        } else {
            IdNumberAuthActivity.start(this, toMain);
        }
        finish();
    }

    private void showPaymentDialog() {
        // Uses the package id and price from the last successful loadPrice. If the price has not
        // loaded yet, the user must try again.
        if (mCertPrice != null) {
            paymentDialog = new PricePaymentDialog();
            paymentDialog.setOnGetChargeListener(this);
            Bundle bundle = new Bundle();
            bundle.putString("price", mCertPrice.getPrice());
            // Passes a fixed code string to the dialog along with the price and package id; the
            // dialog reads it from its arguments.
            bundle.putString("agrs_errcode", "20000");
            bundle.putString("pkg_id", mCertPrice.getId());
            paymentDialog.setArguments(bundle);
            paymentDialog.show(getSupportFragmentManager(), "PaymentDialog");
        } else {
            ToastUtil.showToast(this, "加载失败，请重试!");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is intentionally not saved
    }

    /**
     * The message depends on the visitor_gender preference, where "0" or no value picks the first
     * text. The left button opens ID auth inside registration and finishes; the right button
     * reopens the payment dialog.
     */
    private void showCertTipDialog() {
        certTipDialog = new MyTipDialog();
        certTipDialog.show(getSupportFragmentManager(), "MyTipDialog");
        String msg;
        if (PrefsUtil.getString(this, "default_preference", "visitor_gender", "0").equals("0")) {
            msg = "你已经跨出了九十九步，离你的Ms. Right还有一步之遥，你确定要放弃吗？";
        } else {
            msg = " 缘分往往就在那一瞬间，你的Mr. Right也许就在这里等你，你确定要放弃吗？";
        }
        certTipDialog.setMsg(msg);
        certTipDialog.setLeftButton("算了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                certTipDialog.dismiss();
                Navigetor.navigateToIdAuthInRegister(Apply4CertActivity.this);
                finish();
            }
        });
        certTipDialog.setRightButton("我要幸福", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                certTipDialog.dismiss();
                showPaymentDialog();
            }
        });
    }

    /**
     * Back never closes the screen directly. Cancel finishes, going to main first when toMain is
     * set. Confirm goes through pay(), so a pending payment still blocks a new dialog.
     */
    @Override
    public void onBackPressed() {
        EventUtil.NewAdd.authFeeBack(this);
        AppDialogHelper.showNormalDialog(this, "您确定要放弃加入MarryU吗？Ta也许就在MarryU等你", "狠心放弃", "立即加入", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {
                if (toMain) {
                    Navigetor.navigateToMain(Apply4CertActivity.this);
                }
                finish();
            }

            @Override
            public void onDialogConfirmClick() {
                pay();
            }
        });
    }

    /**
     * Configures the ShareLayout share panel with the app logo, register link and per-platform
     * texts. A successful share is reported with source "auth" and the uid as source_id.
     */
    private void initShare() {
        String title = "实名制高端婚恋App帮你快速脱单！";
        UMImage umImage = new UMImage(this, R.drawable.app_logo);
        String uid = MYApplication.getInstance().getLoginUser().getUid();
        final String targetUrl = MYApi.getShareRegisterUrl(uid);
        final String wxqqcontent = "来对的地方，找对的人";
        final String wxcircleqzonesinacontent = "实名制高端婚恋App帮你快速脱单！";
        final String sourceId = uid;
        share_layout.setShareCallback(new ShareLayout.ShareCallback() {
            @Override
            public void onSuccess(SHARE_MEDIA platform) {
                String type = "";
                // Platforms other than the five listed leave type as an empty string.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    type = "weixin";
                } else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    type = "weixin_circle";
                } else if (platform == SHARE_MEDIA.QQ) {
                    type = "qq";
                } else if (platform == SHARE_MEDIA.QZONE) {
                    type = "qzone";
                } else if (platform == SHARE_MEDIA.SINA) {
                    type = "sina";
                }
                // This report uses C.Api for its URL, whereas sendShare uses MYApi, and it passes
                // no response callback.
                OkHttpUtils.post().url(C.Api.getUrl("/user/user_share")).addParams("token", MYApplication.getInstance().getLoginUser().getToken())
                        .addParams("version", MYApi.getApiVersion()).addParams("source", "auth").addParams("source_id", sourceId)
                        .addParams("type", type)
                        .build().execute(null);
                // After a share, confirm opens the payment dialog and cancel goes to the start
                // screen.
                AppDialogHelper.showNormalDialog(Apply4CertActivity.this, "分享成功，当有朋友通过您的分享链接下载且成功认证成为MarryU会员，我们会第一时间短信通知您", "知道了", "即刻认证", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        showPaymentDialog();
                    }

                    @Override
                    public void onDialogCancelClick() {
                        Navigetor.navigateToStart(Apply4CertActivity.this);
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform) {
                // Makes the share layout visible again after a failed share.
                share_layout.setVisibility(View.VISIBLE);
            }

            // ShareLayout.ShareCallback has no cancel callback; kept as a plain method.
            public void onCancel(SHARE_MEDIA platform) {
            }
        });
        // Content is set after the callback, with "auth" and the uid passed as the share source
        // and source id.
        share_layout.setContent(umImage, title, targetUrl, wxqqcontent, wxcircleqzonesinacontent, "auth", sourceId);
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    /**
     * Also dismisses the waiting dialog, so presenter errors and charge errors both clear any
     * spinner.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    /**
     * Fetches the price with the current login token; the presenter answers through
     * loadPriceSuccess or showError.
     */
    @Override
    public void loadPrice() {
        String token = MYApplication.getInstance().getLoginUser().getToken();
        presenter.loadPrice(token);
    }

    @Override
    public void loadPriceSuccess(CertPrice certPrice) {
        this.mCertPrice = certPrice;
    }

    /**
     * On the ChannelUtil.isMeizuChannel branch, mPay is called and its success or failure is
     * turned into a synthetic onActivityResult with "success" or "fail". Otherwise the pay screen
     * is started for REQUEST_CODE_PAYMENT. The button is marked as pending after either branch.
     */
    @Override
    public void onGetChargeSuccess(String charge, String orderId) {
        mOderId = orderId;
        if (ChannelUtil.isMeizuChannel(MYApplication.getChannelName())) {
            mPay.startPay(this, charge, new PayResultListener() {
                @Override
                public void onSuccess() {
                    Intent data = new Intent();
                    data.putExtra("pay_result", "success");
                    onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data);
                }

                @Override
                public void onFailed(int err, String msg) {
                    Intent data = new Intent();
                    data.putExtra("pay_result", "fail");
                    onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data);
                }
            });
        } else {
            Navigetor.navigateToPay(this, charge, REQUEST_CODE_PAYMENT);
        }
        tv_apply4cert.setActivated(true);
    }

    /**
     * Takes the charge and order id from the response's charge holder and pays through HwPayUtil.
     * Success maps to "success"; any error maps to "cancel", which shows no toast in
     * onActivityResult.
     */
    @Override
    public void onGetChargeSuccess(ChargeResponse response) {
        Charge charge = response.getChargeHolder().getCharge();
        mOderId = response.getChargeHolder().getOrderId();
        HwPayUtil.startPay(charge, new OnPayListener() {
            @Override
            public void onPaySuccess(Charge charge) {
                Intent data = new Intent();
                data.putExtra("pay_result", "success");
                onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data);
            }

            @Override
            public void onPayError(int errorCode, String msg) {
                Intent data = new Intent();
                data.putExtra("pay_result", "cancel");
                onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data);
            }
        });
    }

    @Override
    public void onGetChargeInviteSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeError(String msg) {
        showError(msg);
    }

    @Override
    public void onGetChargeCancel() {

    }

    /**
     * The result goes to UMShareAPI first so share callbacks still fire, then payment results are
     * handled. A payment result clears the pending flag. "success" stores the fee status and waits
     * 2000 ms. If the activity is still alive, it shows a toast and runs tokenLogin; if it is
     * finishing, it logs out. "fail" logs the error extras and shows a toast, "cancel" does
     * nothing, and "invalid" asks the user to install the needed component.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
            tv_apply4cert.setActivated(false);
            String result = data.getExtras().getString("pay_result");
            if ("success".equals(result)) {
                writePreference("pref_key_auth_fees_status", "1");
                showWaitingDialog();
                // The Handler is created on the main thread here, so the delayed runnable also
                // runs on the main thread and can touch dialogs and views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            dismissWaitingDialog();
                            ToastUtil.showToast(Apply4CertActivity.this, "支付成功");
                            tokenLogin();
                        } else {
                            try {
                                MYApplication.getInstance().logout();
                                dismissWaitingDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 2000);
            } else if ("fail".equals(result)) {
                String errorMsg = data.getExtras().getString("error_msg");
                String extraMsg = data.getExtras().getString("extra_msg");
                LogUtils.e("Pay", "errorMsg:" + errorMsg + " extraMsg:" + extraMsg);
                ToastUtil.showToast(this, "很抱歉，付款失败");
            } else if ("cancel".equals(result)) {
                // Cancelled payment: nothing to show
            } else if ("invalid".equals(result)) {
                ToastUtil.showToast(this, "请安装相关控件");
            }
        }
    }

    /**
     * Logs in again with the stored token and a fixed code of 1. A non-zero errCode sends the user
     * to the login screen and finishes.
     */
    private void tokenLogin() {
        int params = 1;
        int codeVest = params;
        LoginApi.getInstance().loginByToken(codeVest, new LoginApi.LoginListener() {
            @Override
            public void loginSuccess(final LoginResponse response) {
                if (response.getErrCode() != 0) {
                    Navigetor.navigateToLogin(Apply4CertActivity.this);
                    finish();
                } else {
                    final LoginResponse loginResponse = response;
                    // Status values are written to preferences as strings by prefixing them with
                    // an empty string.
                    writePreference("ino_id_up_status", "" + loginResponse.getLoginUser().getStatus().getInfo_identity_up_status());
                    writePreference("info_status", "" + loginResponse.getLoginUser().getStatus().getInfo_status());
                    writePreference("auth_fee_status", "" + loginResponse.getLoginUser().getStatus().getAuth_fees_status());

                    // 关于文字描述，设置个标致位
                    if (!TextUtils.isEmpty(loginResponse.getLoginUser().getMoreInfo().getFamilyDesc())) {
                        writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");
                    }
                    if (!TextUtils.isEmpty(loginResponse.getLoginUser().getMoreInfo().getJobDesc())) {
                        writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");
                    }
                    if (!TextUtils.isEmpty(loginResponse.getLoginUser().getMoreInfo().getEmotionDesc())) {
                        writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");
                    }

                    // The user is saved on the JobExecutor thread before the UI-thread post. This
                    // order means the user is stored before nextActivity opens the next screen.
                    // The isFinishing check skips navigation if the activity closed in the
                    // meantime.
                    JobExecutor.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            saveLoginResponse(loginResponse);
                            UIThread.getInstance().post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isFinishing()) {
                                        nextActivity(loginResponse);
                                    }
                                }
                            });
                        }
                    });
                }
            }

            // Errors show no message once the activity is finishing. Otherwise the message says no
            // network if the device is offline, and server error if it is online.
            @Override
            public void onError(Exception e) {
                if (!isFinishing()) {
                    if (!NetUtil.isNetworkConnected(MYApplication.getInstance())) {
                        showError(MYApplication.getInstance().getString(R.string.no_net_connect));
                    } else {
                        showError(MYApplication.getInstance().getString(R.string.server_error));
                    }
                }
            }
        });
    }

    private void tecentIMlogin(LoginResponse response) {
        final String tecentImIdentifier = response.getLoginUser().getTlsSig();
        final String uid = response.getLoginUser().getBaseUserInfo().getUid();
    }

    /**
     * Maps the response to a LoginUser and stores it through LoginUserDao; tokenLogin calls this
     * on the JobExecutor thread.
     */
    private void saveLoginResponse(LoginResponse response) {
        LoginUser user = EntityMapper.mapToUserFromLoginResponse(response);
        LoginUserDao.getInstance().save(user);
    }

    /**
     * Opens the Alipay withhold flow for the URL the presenter supplies.
     */
    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(this, url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();
    }
}
