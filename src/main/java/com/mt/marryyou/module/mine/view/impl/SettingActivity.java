/*
 * Settings screen: it shows cache size, app version and the new-message notification toggle, and
 * it routes row taps to other screens, sharing, update checks, cache clearing and logout. Cache
 * clearing, logout and membership loading go through SettingPresenter, and the results arrive in
 * the SettingView methods below. Logout runs in two steps: presenter.logout(), then
 * logoutSuccess() starts the chat SDK logout. When that succeeds, app state is cleared, the start
 * screen opens and LogoutEvent is posted, which this activity also receives and uses to finish
 * itself. Payment results from a launched pay screen and from the in-app pay listener both end in
 * onActivityResult under REQUEST_CODE_PAYMENT.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.hx.DemoHXSDKModel;
import com.mt.marryyou.hx.applib.controller.HXSDKHelper;
import com.mt.marryyou.module.mine.adapter.PackageAdapter;
import com.mt.marryyou.module.mine.bean.VipService;
import com.mt.marryyou.module.mine.event.ExchangeMemberEvent;
import com.mt.marryyou.module.mine.event.LogoutEvent;
import com.mt.marryyou.module.mine.presenter.SettingPresenter;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.mine.view.SettingView;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppUpdateUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.listener.OnPayListener;
import com.selmetix.hw.util.HwPayUtil;
import com.selmetix.umengsharelib.ShareLayout;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;

/**
 * 设置
 */
public class SettingActivity extends BaseMvpActivity<SettingView, SettingPresenter> implements
        SettingView, PricePaymentDialog.OnGetChargeListener {
    private static final String TAG = "SettingActivity";
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.tv_app_version)
    TextView tv_app_version;
    @BindView(R.id.share_layout)
    ShareLayout share_layout;
    @BindView(R.id.cb_new_msg_notification)
    ImageView cb_new_msg_notification;
    @BindView(R.id.tv_share)
    TextView tv_share;
    /**
     * Row leading to the coin exchange; it is shown only while the stored balance_ucoin preference
     * parses to a non-zero number.
     */
    @BindView(R.id.rl_u)
    View rlU;

    /**
     * Kept in a field so the dialog's button listeners and payMember can dismiss it after
     * showLogoutDialog has created it.
     */
    MyTipDialog myTipDialog;
    /**
     * Filled by loadDataSuccess; payMember is its only reader here.
     */
    PackageAdapter packageAdapter;
    /**
     * Shared by the launched pay screen and the in-app pay listener, so both reach the same branch
     * of onActivityResult.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;
    /**
     * Set in init and used both in the version label and in the share texts built in onViewClick.
     */
    String appName;
    private PricePaymentDialog pricePaymentDialog;

    @Override
    public void setTitle() {
        tvTitle.setText("设置");
        tvRight.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_setting);
        LogUtils.e(TAG, "onCreate");
        // init uses the bound views and the presenter-independent setup, so it runs after
        // setContentView.
        init();

        // The balance is stored as a string. A non-integer value throws NumberFormatException,
        // which is caught and leaves the row as the layout defines it. Example: "0" hides the row
        // and "15" shows it.
        try {
            int balanceUcoin = Integer.parseInt(readPreference("balance_ucoin", "0"));
            if (balanceUcoin == 0) {
                rlU.setVisibility(View.GONE);
            } else {
                rlU.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so the figure reflects files written while other screens
        // were in front.
        caculateCacheSize();
    }

    private void init() {
        packageAdapter = new PackageAdapter(this, R.layout.mine_item_vip_package);
        tv_share.setText(getString(R.string.app_share, getString(R.string.en_app_name)));
        // Paired with the unregister in onDestroy; it is required for the LogoutEvent and
        // ExchangeMemberEvent handlers.
        EventBus.getDefault().register(this);

        // The toggle's starting state comes from the stored notification setting; the image's
        // activated state stands for on.
        DemoHXSDKModel model = HXSDKHelper.getInstance().getModel();
        if (model.getSettingMsgNotification()) {
            cb_new_msg_notification.setActivated(true);
        } else {
            cb_new_msg_notification.setActivated(false);
        }

        cb_new_msg_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped first and then read back, so isChecked is the new state,
                // which is written to both the chat options and the stored model setting.
                cb_new_msg_notification.setActivated(!cb_new_msg_notification.isActivated());
                boolean isChecked = cb_new_msg_notification.isActivated();
                EMChatOptions chatOptions = EMChatManager.getInstance().getChatOptions();
                chatOptions.setShowNotificationInBackgroud(isChecked);
                EMChatManager.getInstance().setChatOptions(chatOptions);
                HXSDKHelper.getInstance().getModel().setSettingMsgNotification(isChecked);
            }
        });

        appName = getString(R.string.en_app_name);
        tv_app_version.setText(appName + " " + SystemUtil.getAppVersion(MYApplication.getInstance()));
    }


    private void caculateCacheSize() {
        // File sizes are summed on a background executor because walking the directories can be
        // slow; the text is applied by posting back to the UI thread.
        JobExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String imgCachePath = Constants.IMAGE_LOADER_CACHE_PATH;
                String imgTmpPath = Constants.TEMP_IMAGE_PATH;
                File imgCacheFile = new File(imgCachePath);
                File imgTmpFile = new File(imgTmpPath);
                final String size = SystemUtil.getFilesSize(imgCacheFile, imgTmpFile);
                UIThread.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the label update if the activity began finishing while the
                        // background job ran.
                        if (!SettingActivity.this.isFinishing()) {
                            tv_cache_size.setText(size);
                        }
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first so share callbacks complete; payment handling
        // follows only for REQUEST_CODE_PAYMENT with RESULT_OK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == RESULT_OK) {
                // pay_result selects success, fail, cancel or invalid; cancel and any other value
                // show nothing.
                String result = data.getExtras().getString("pay_result");
                if ("success".equals(result)) {
                    showWaitingDialog();
                    // Keeps the waiting dialog up for 2000 ms before reporting success. If the
                    // activity has finished by then, it calls the application logout instead of
                    // showing the toast.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                dismissWaitingDialog();
                                ToastUtil.showToast(SettingActivity.this, "支付成功");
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
                    String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                    String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息
                    LogUtils.e("Pay", "errorMsg:" + errorMsg + " extraMsg:" + extraMsg);
                    ToastUtil.showToast(this, "很抱歉，付款失败");
                } else if ("cancel".equals(result)) {
                } else if ("invalid".equals(result)) {
                    ToastUtil.showToast(this, "请安装相关控件");
                }
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Instance state is deliberately not saved
    }

    /**
     * One handler for every settings row: each case navigates, starts a flow, or calls the
     * presenter.
     */
    @OnClick({
            R.id.rl_blacklist, R.id.rl_close_account, R.id.rl_help_and_feedback, R.id.rl_break_the_rule,
            R.id.rl_aboutus, R.id.rl_update, R.id.rl_pushlist, R.id.rl_share_friends, R.id.tv_left,
            R.id.rl_clear_cache, R.id.tv_logout, R.id.rl_u, R.id.rl_change_phone
    })
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_change_phone:
                Intent cIntent = new Intent(this, ChangePhoneActivity.class);
                startActivity(cIntent);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.rl_u:
                Navigetor.navigateToUcoinExchange(this);
                break;
            case R.id.rl_blacklist:
                Navigetor.navigateToPrivacy(this);
                break;
            case R.id.rl_aboutus:
                Navigetor.navigateToH5(this, "关于我们", MYApi.getABOUT_US_URL());
                break;
            case R.id.rl_help_and_feedback:
                Navigetor.navigateToH5(this, "帮助与反馈", MYApi.getFAQ_URL());
                break;
            case R.id.rl_break_the_rule:
                Navigetor.navigateToH5(this, "友善度规范", MYApi.getBreakRuleUrl());
                break;
            case R.id.rl_close_account:
                // The tap is recorded before navigating to the close-account screen.
                EventUtil.Setting.closeAccout(this);
                Navigetor.navigateToCloseAccount(this);
                break;
            case R.id.rl_update:
                MYApplication.getInstance();
                // The waiting dialog opened in onPreUpdate is closed in onReturnUpdate; onDestroy
                // resets this listener.
                AppUpdateUtil.forceUpdate(this, MYApplication.getChannelName(), new AppUpdateUtil.UpdateListener() {
                    @Override
                    public void onPreUpdate() {
                        showWaitingDialog();
                    }

                    @Override
                    public void onReturnUpdate() {
                        dismissWaitingDialog();
                    }
                });
                break;
            case R.id.rl_share_friends:
                UMImage localImage = new UMImage(this, R.drawable.app_logo);
                String targetUrl = "http://m.share.example/";
                String wxqqcontent = appName + "高端真实婚恋平台。虚拟的世界，我们来真的。快来认证真实身份，找对的人结婚。";
                String wxcircleqzonesinacontent = appName + "高端真实婚恋平台。虚拟的世界，我们来真的。快来认证真实身份，找对的人结婚。";
                String title = appName + "高端真实验证婚恋平台";
                String shareType = "app";
                String sourceId = "0";

                // Fills the share panel and makes it visible; the two message texts are identical.
                share_layout.setContent(localImage, title, targetUrl, wxqqcontent, wxcircleqzonesinacontent, shareType, sourceId);
                share_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_pushlist:
                Navigetor.navigateToShield(this, 3);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.rl_clear_cache:
                // The outcome returns through clearCacheSuccess or clearCacheError, which both
                // close the waiting dialog.
                presenter.clearCache();
                break;
        }
    }

    private void showLogoutDialog() {
        // A new dialog is created on each tap and shown before its message and buttons are set
        // through setDialogParams.
        myTipDialog = new MyTipDialog();
        myTipDialog.show(getSupportFragmentManager(), "MyTipDialog");
        DialogParams params = new DialogParams();
        params.setMsg("确定退出吗？");
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.dismiss();
            }
        });
        params.setRightBtnName("确定");
        // Confirm closes the dialog and starts logout; the left button only closes it.
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTipDialog.dismiss();
                logout();
            }
        });
        myTipDialog.setDialogParams(params);
    }

    private void payMember() {
        // Index 3 is the fourth package, so the list loaded in loadDataSuccess must hold at least
        // four entries.
        com.mt.marryyou.module.mine.bean.Package p = packageAdapter.getItem(3);
        pricePaymentDialog = new PricePaymentDialog();
        pricePaymentDialog.setOnGetChargeListener(this);

        Bundle args = new Bundle();
        args.putString("pkg_id", p.getId());
        args.putString("price", p.getPrice());
        args.putString("agrs_errcode", "10000");
        args.putSerializable("args_pay_entrance", "VipServiceFragment");
        pricePaymentDialog.setArguments(args);
        pricePaymentDialog.show(getSupportFragmentManager(), "PaymentDialog");
        myTipDialog.dismiss();
    }


    private void logout() {
        // Written before the presenter call, so the flag is set whether or not the server logout
        // succeeds.
        writeBooleanPreference("firstLogin", true);
        presenter.logout();
    }

    public void writeBooleanPreference(String key, Boolean value) {
        // Writes to the private default_preference file; commit writes synchronously on the
        // calling thread.
        SharedPreferences sharedPreferences = getSharedPreferences("default_preference", MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    private void logoutHx() {
        // On success the stored access token and the app's own user and box info are cleared. The
        // UI work is then wrapped in runOnUiThread to close the dialog, open the start screen and
        // post LogoutEvent, which ends this activity through onEventMainThread.
        DemoHXSDKHelper.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                SettingActivity.this.deletePreference("QU_PAI_ACCESSTOKEN");
                MYApplication.getInstance().logout();
                MYApplication.getInstance().setOwerUser(null);
                MYApplication.getInstance().setOwnBoxInfo(null);
                SettingActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        dismissWaitingDialog();
                        Navigetor.navigateToStart(SettingActivity.this);
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                });

            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, final String s) {
                // No local state is cleared on error; the dialog is closed and a retry message is
                // shown.
                SettingActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        dismissWaitingDialog();
                        ToastUtil.showToast(SettingActivity.this, "退出失败，请重试！");
                    }
                });

            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    @Override
    public void logoutSuccess() {
        // Second step of logout: the chat SDK logout runs only once the presenter reports success.
        logoutHx();
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void clearCacheSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "清除成功");
        // Re-measures so the label shows the size left after clearing.
        caculateCacheSize();
    }

    @Override
    public void clearCacheError() {
        dismissWaitingDialog();
    }

    @Override
    public void loadDataSuccess(VipService vipService) {
        // Replaces the adapter contents with the loaded packages and then opens the payment dialog
        // straight away.
        packageAdapter.clear();
        packageAdapter.addAll(vipService.getPackageList());
        payMember();
    }


    /**
     * Posted by logoutHx on success, so this settings screen closes along with the logout.
     */
    public void onEventMainThread(LogoutEvent event) {
        finish();
    }

    public void onEventMainThread(ExchangeMemberEvent event) {
        // Zeroes the stored balance too, so onCreate hides the row on later visits as well.
        writePreference("balance_ucoin", "0");
        rlU.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops the update listener set in onViewClick, so its callbacks no longer touch this
        // activity's dialogs.
        AppUpdateUtil.resetUpdateListener();
    }

    @Override
    public void onGetChargeSuccess(String charge, String orderId) {
        // The charge string goes to the pay screen, whose result returns to onActivityResult under
        // REQUEST_CODE_PAYMENT.
        Navigetor.navigateToPay(SettingActivity.this, charge, REQUEST_CODE_PAYMENT);
    }

    @Override
    public void onGetChargeSuccess(ChargeResponse response) {
        Charge charge = response.getChargeHolder().getCharge();
        // Calls onActivityResult directly with a built Intent, so in-app payment reuses the same
        // result handling as the pay screen.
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
                // Errors are reported as cancel, so the result handler shows no message for them.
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

    }

    @Override
    public void onGetChargeCancel() {

    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(this, url);
    }
}
