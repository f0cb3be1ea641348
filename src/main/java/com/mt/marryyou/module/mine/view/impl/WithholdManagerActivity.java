/*
 * Lets the user cancel the monthly withhold. Tapping tv_cancel opens a confirmation dialog;
 * confirming shows the waiting dialog and sends cancelWithhold with only the login token. On
 * success the screen dismisses the dialog, shows the server message, and posts
 * CancelWithholdEvent, which VipServiceFragment answers by refreshing after 300 ms, before
 * finishing.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.mine.event.CancelWithholdEvent;
import com.mt.marryyou.module.mine.presenter.WithholdManagerPresenter;
import com.mt.marryyou.module.mine.view.WithholdManagerView;
import com.mt.marryyou.utils.AppDialogHelper;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class WithholdManagerActivity extends BaseMvpActivity<WithholdManagerView, WithholdManagerPresenter> implements WithholdManagerView {

    @Override
    public void setTitle() {
        tvTitle.setText("管理连续包月");    }

    @NonNull
    @Override
    public WithholdManagerPresenter createPresenter() {
        return new WithholdManagerPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withholdmanager);
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The request is sent only from onDialogConfirmClick. The waiting dialog is shown
                // before the call and dismissed in onCancelWithholdSuccess.
                AppDialogHelper.showNormalDialog(WithholdManagerActivity.this, "您确定要取消连续包月服务吗？取消后将立即生效，同时您也将失去专属权益", "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        showWaitingDialog();
                        presenter.cancelWithhold(buildParamsMap());
                    }
                });
                break;
        }
    }

    /**
     * The request carries only the login user's token, so a logged-in user is required here.
     */
    private Map<String, String> buildParamsMap() {
        Map<String, String> parmas = new HashMap<>();
        parmas.put("token", MYApplication.getInstance().getLoginUser().getToken());
        return parmas;
    }

    @Override
    public void onCancelWithholdSuccess(BaseResponse response) {
        dismissWaitingDialog();
        // showError is used to show the server's message even though the request succeeded.
        showError(response.getErrMsg());
        // Posted before finish so that the VIP screen is told to refresh while this screen closes.
        EventBus.getDefault().post(new CancelWithholdEvent());
        finish();
    }

}
