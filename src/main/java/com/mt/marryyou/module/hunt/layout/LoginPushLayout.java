/*
 * A button that registers or unregisters a login push for a target uid through a Mosby MVP
 * presenter. The button's activated state stands for the registration: setUid seeds it with the
 * target uid and the known state, a tap picks register or unregister from it, and the success
 * callbacks flip it. A logged-out tap shows a register prompt instead of sending a request.
 */
package com.mt.marryyou.module.hunt.layout;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.event.CloseActivityEvent;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.LoadingDialogHelper;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class LoginPushLayout extends MvpFrameLayout<LoginPushView, LoginPushPresenter> implements LoginPushView {
    ImageView btn_push_op;
    /**
     * Target uid for both requests; setUid must run before a tap, or the presenter receives null.
     */
    private String toUid;

    public LoginPushLayout(@NonNull Context context) {
        this(context, null);
    }

    public LoginPushLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginPushLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public LoginPushPresenter createPresenter() {
        // Reuses an existing presenter instead of creating a second one.
        if (presenter == null) {
            presenter = new LoginPushPresenter();
        }
        return presenter;
    }

    public void setUid(String toUid, boolean registered) {
        this.toUid = toUid;
        btn_push_op.setActivated(registered);
    }

    private void init() {
        inflate(getContext(), R.layout.layout_login_push, this);
        btn_push_op = ((ImageView) findViewById(R.id.btn_push_op));
        btn_push_op.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A logged-out tap opens the register prompt and sends no request.
                if (MYApplication.getInstance().getLoginUser() == null) {
                    showRegisterDialog();
                    return;
                }

                // Activated means registered, so a tap sends the opposite operation.
                if (!btn_push_op.isActivated()) {
                    presenter.registerLoginPush(toUid);
                } else {
                    presenter.unregisterLoginPush(toUid);
                }
            }
        });
    }

    private void showRegisterDialog() {
        // Confirming opens registration and posts CloseActivityEvent on the default EventBus.
        AppDialogHelper.showNormalRegisterDialog(getContext(), new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                Navigetor.navigateToRegister(getContext());
                EventBus.getDefault().post(new CloseActivityEvent());
            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getContext(), msg);
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LoadingDialogHelper.showOpLoading(getContext());
    }

    @Override
    public void onRegisterLoginSucc(BaseResponse response) {
        btn_push_op.setActivated(true);
        showError(response.getErrMsg());
    }

    @Override
    public void onVipLevelTooLow(final BaseResponse response) {
        // Offers a membership upgrade. The confirm button starts VipServiceActivity with the error
        // code as a string, so -10029 becomes "-10029".
        AppDialogHelper.showNormalDialog(getContext(), response.getErrMsg(),
                "取消", "升级会员",
                new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        VipServiceActivity.start(getContext(), "" + response.getErrCode());
                    }
                }
        );
    }


    @Override
    public void onUnregisterLoginSucc(BaseResponse response) {
        btn_push_op.setActivated(false);
        showError(response.getErrMsg());
    }
}
