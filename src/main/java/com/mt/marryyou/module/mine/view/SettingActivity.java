/*
 * Settings screen: it toggles background chat notifications and sends taps to the blacklist,
 * feedback, close-account, share, update-check and logout actions. Logout runs as a chain. The
 * confirm dialog calls presenter.logout, the presenter answers through logoutSuccess, and that
 * starts the chat-SDK logout. Only when the chat logout succeeds are the app's login state
 * cleared, the start screen opened and a LogoutEvent posted. Share authorisation results return
 * through onActivityResult and go to the social SDK's SSO handler for the request code.
 */
package com.mt.marryyou.module.mine.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.peltaza.R;
import com.mt.marryyou.app.BaseShareActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.module.mine.event.LogoutEvent;
import com.mt.marryyou.module.mine.presenter.SettingPresenter;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.ToastUtil;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import de.greenrobot.event.EventBus;

public class SettingActivity extends BaseShareActivity<SettingView, SettingPresenter> implements SettingView {
    private final UMSocialService mController= UMServiceFactory.getUMSocialService("com.umeng.share");
    @Bind(R.id.cb_new_msg_notification)
    CheckBox cb_new_msg_notification;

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
        init();
    }

    private void init() {
        // On each toggle, the current chat options are read, only the background-notification flag
        // is changed, and the options are written back.
        cb_new_msg_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                EMChatOptions chatOptions = EMChatManager.getInstance().getChatOptions();
                chatOptions.setShowNotificationInBackgroud(isChecked);
                EMChatManager.getInstance().setChatOptions(chatOptions);
            }
        });
    }

    @OnClick({R.id.rl_blacklist, R.id.rl_share_friends, R.id.rl_update, R.id.rl_feedback,R.id.rl_close_account, R.id.tv_left, R.id.tv_logout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_blacklist:
                Navigetor.navigateToBlackList(this);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
            case R.id.rl_share_friends:
                startShare();
                break;
            case R.id.rl_update:
                // The waiting dialog is shown before the check, and the listener closes it
                // whatever status comes back.
                showWaitingDialog();
                // Lets the update check run on any network, not only Wi-Fi.
                UmengUpdateAgent.setUpdateOnlyWifi(false);
                // The listener is registered before forceUpdate so the result has somewhere to go.
                // Statuses other than 0, 1 and 3 only close the dialog.
                UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
                    @Override
                    public void onUpdateReturned(int updateStatus,UpdateResponse updateInfo) {
                        dismissWaitingDialog();
                        switch (updateStatus) {
                            case 0: // has update
                                UmengUpdateAgent.showUpdateDialog(SettingActivity.this, updateInfo);
                                break;
                            case 1: // has no update
                                ToastUtil.showToast(SettingActivity.this,"没有更新");
                                break;
                            case 3: // time out
                                ToastUtil.showToast(SettingActivity.this,"超时");
                                break;
                        }
                    }
                });
                UmengUpdateAgent.forceUpdate(this);
                break;
            case R.id.rl_feedback:
                Navigetor.navigateToFeedback(this);
                break;
            case R.id.rl_close_account:
                Navigetor.navigateToCloseAccount(this);
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * Only the positive button continues to logout; the negative button just closes the dialog.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定退出吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                logout();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void logout() {
        presenter.logout();
    }

    /**
     * The chat callbacks may not run on the UI thread, so the dialog, navigation, toast and event
     * are posted through runOnUiThread.
     */
    private void logoutHx() {
        DemoHXSDKHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // The app-level login state is cleared before the start screen opens and
                // LogoutEvent is posted.
                MYApplication.getInstance().logout();
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissWaitingDialog();
                        Navigetor.navigateToStart(SettingActivity.this);
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            // On failure the user stays logged in locally and is asked to try again.
            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissWaitingDialog();
                        ToastUtil.showToast(SettingActivity.this, "退出失败，请重试！");
                    }
                });
            }
        });
    }

    /**
     * super runs first; the SSO handler registered for this request code, if any, then receives
     * the share authorisation result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMSsoHandler ssoHandler = SocializeConfig.getSocializeConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(this, msg);
        dismissWaitingDialog();
    }

    /**
     * Called after the presenter's logout succeeds, so the server-side logout always comes before
     * the chat logout.
     */
    @Override
    public void logoutSuccess() {
        logoutHx();
    }

    @Override
    public void showLoading() {
        // Unlike the update check, this path shows the dialog without checking whether one is
        // already visible.
        showWaitingDialog();
    }
}
