/*
 * Closes the user's account after they pick a reason and confirm it in a tip dialog. The checked
 * radio button's label becomes the reason, the title bar's right button checks that one is chosen,
 * and the dialog's confirm button sends the reason with the login token to the presenter. Once
 * closeSuccess arrives, the code logs out of chat and ends the local session on both chat
 * outcomes, then returns to the start screen. Without a token, the user is logged out locally
 * instead.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.easemob.EMCallBack;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.module.mine.event.LogoutEvent;
import com.mt.marryyou.module.mine.presenter.CloseAccountPresenter;
import com.mt.marryyou.module.mine.view.CloseAccountView;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class CloseAccountActivity extends BaseMvpActivity<CloseAccountView, CloseAccountPresenter> implements CloseAccountView, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_reason)
    RadioGroup rg_reason;
    @BindView(R.id.rb_reason_1)
    RadioButton rb_reason_1;
    @BindView(R.id.rb_reason_2)
    RadioButton rb_reason_2;
    @BindView(R.id.rb_reason_3)
    RadioButton rb_reason_3;
    @BindView(R.id.rb_reason_4)
    RadioButton rb_reason_4;
    @BindView(R.id.rb_reason_5)
    RadioButton rb_reason_5;
    @BindView(R.id.rb_reason_6)
    RadioButton rb_reason_6;
    @BindView(R.id.rb_reason_7)
    RadioButton rb_reason_7;
    /**
     * Stays null until a radio button is checked, which the right-button click tests with
     * TextUtils.isEmpty.
     */
    private String reason;
    MyTipDialog myTipDialog;

    @Override
    public void setTitle() {
        tvTitle.setText("注销资料");
        tvRight.setText("确认");
    }

    @NonNull
    @Override
    public CloseAccountPresenter createPresenter() {
        return new CloseAccountPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_close_account);
        rg_reason.setOnCheckedChangeListener(this);
        String appName = getString(R.string.en_app_name);
        // The first reason's label includes the app name from resources, so a reason sent from
        // this button carries that text.
        rb_reason_1.setText("已经在" + appName + "找到伴侣了");
    }
    /**
     * super is not called, so no view or fragment state, including the tip dialog, is kept when
     * the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Copies the label text of the checked button. Any id not listed leaves the previous
        // reason in place.
        switch (checkedId) {
            case R.id.rb_reason_1:
                reason = rb_reason_1.getText().toString();
                break;
            case R.id.rb_reason_2:
                reason = rb_reason_2.getText().toString();
                break;
            case R.id.rb_reason_3:
                reason = rb_reason_3.getText().toString();
                break;
            case R.id.rb_reason_4:
                reason = rb_reason_4.getText().toString();
                break;
            case R.id.rb_reason_5:
                reason = rb_reason_5.getText().toString();
                break;
            case R.id.rb_reason_6:
                reason = rb_reason_6.getText().toString();
                break;
            case R.id.rb_reason_7:
                reason = rb_reason_7.getText().toString();
                break;
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast(this, "请选择注销理由");
                    return;
                }
                showTipDialog();
                break;
        }
    }

    private void showTipDialog() {
        // The dialog and its listeners are built once and reused. The confirm listener reads
        // reason when clicked, so a selection changed between showings is still used.
        if (myTipDialog == null) {
            myTipDialog = new MyTipDialog();
            DialogParams params = new DialogParams();
            params.setMsg("注销资料将默认您退出登录并且关闭个人资料,您确定要注销资料吗?");
            params.setLeftBtnName("取消");
            params.setLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myTipDialog.dismiss();
                }
            });
            params.setRightBtnName("确定");
            params.setRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myTipDialog.dismiss();
                    LoginUser loginUser = MYApplication.getInstance().getLoginUser();
                    // Closing needs a non-empty token. Without one, the user is sent through local
                    // logout to the start screen.
                    if (loginUser != null && !TextUtils.isEmpty(loginUser.getToken())) {
                    presenter.closeAccount(reason, loginUser.getToken());
                    } else {
                        ToastUtil.showToast(CloseAccountActivity.this, getString(R.string.oper_after_login));
                        MYApplication.getInstance().logout();
                        EventBus.getDefault().post(new LogoutEvent());
                        Navigetor.navigateToStart(CloseAccountActivity.this);
                    }
                }
            });
            myTipDialog.setDialogParams(params);
        }
        myTipDialog.show(getSupportFragmentManager(), "MyTipDialog");
    }

    @Override
    public void closeSuccess() {
        logout();
    }

    private void logout() {
        DemoHXSDKHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                // LogoutEvent is posted on the callback's thread, before the UI work is queued on
                // the main thread.
                MYApplication.getInstance().logout();
                EventBus.getDefault().post(new LogoutEvent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialog();
                        ToastUtil.showToast(CloseAccountActivity.this, "资料关闭成功");
                        Navigetor.navigateToStart(CloseAccountActivity.this);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                // The account is already closed on the server, so the local session is ended
                // even if chat logout fails.
                MYApplication.getInstance().logout();
                EventBus.getDefault().post(new LogoutEvent());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialog();
                        ToastUtil.showToast(CloseAccountActivity.this, "资料关闭成功");
                        Navigetor.navigateToStart(CloseAccountActivity.this);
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
    public void showLoading() {
        showWaitingDialog();
    }
}
