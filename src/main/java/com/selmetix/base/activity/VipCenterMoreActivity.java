/*
 * Shows the VIP "more" screen, with a FAQ row that opens a web page and an auto-renew toggle icon.
 * isClick mirrors whether renewal is signed; it comes from the agreement query task and drives
 * both the icon's activated look and what a tap does. The status is fetched in onCreate and again
 * in every onResume. When renewal is signed, a tap asks for confirmation and then calls the unsign
 * task. When it is not signed, a tap opens the VIP center route on page 2.
 */
package com.selmetix.base.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.R;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.UserAgreementQueryResponse;
import com.selmetix.base.response.UserAgreementUnsignResponse;
import com.selmetix.base.task.UserAgreementQueryTask;
import com.selmetix.base.task.UserAgreementUnsignTask;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.view.TitleBar;

public class VipCenterMoreActivity extends LifecycleActivity {

    TitleBar title_bar;
    RelativeLayout rl_question;
    ImageView iv_vip_xufei;
    UserAgreementQueryTask userAgreementQueryTask;
    UserAgreementUnsignTask userAgreementUnsignTask;
    /**
     * True when the last query reported renewal as signed; false at start and after any query
     * error.
     */
    boolean isClick = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center_more);

        // Both tasks come from createApiTask on LifecycleActivity and must exist before doStatus
        // runs below.
        userAgreementQueryTask = this.createApiTask(UserAgreementQueryTask.class);
        userAgreementUnsignTask = this.createApiTask(UserAgreementUnsignTask.class);

        title_bar = (TitleBar) $(R.id.title_bar);
        title_bar.setTitle("更多");
        rl_question = (RelativeLayout) $(R.id.rl_question);
        rl_question.setOnClickListener(v -> {
            H5Param.by(C.Api.getVipFaq()).jump();
        });
        iv_vip_xufei = (ImageView) $(R.id.iv_vip_xufei);
        iv_vip_xufei.setOnClickListener(v -> {
            if (isClick) {
                // The end time is multiplied by 1000L before being formatted as milliseconds, so
                // the stored value is treated as seconds. The long literal keeps the product in
                // long range, so a value such as 1700000000 becomes 1700000000000 rather than
                // wrapping around.
                String endTime = DateUtil.convertMilliTimeToDateTwo(UserRepo.getInstance().get(getActivity()).getUser().getNormal_member_fees_endtime() * 1000L);
                String terror_desc = "关闭后，您的会员将于" + endTime + "停止，您的脱单机会将大大降低哦。";
                new AlertDialog.Builder(this)
                        .isCanceledOnTouchOutside(false)
                        .setTitle("关闭自动续费")
                        .setContent(terror_desc)
                        .setConfirmLabel("关闭")
                        .setConfirmClickListener(f -> {
                            doUnlock();
                        }).create().show();
            } else {
                // With no signed agreement, a tap navigates to the VIP center with openPage 2
                // instead of showing the dialog.
                ARouter.getInstance()
                        .build("/user/vip_center_activity")
                        .withInt("openPage", 2)
                        .navigation();
            }
        });
        // onResume also calls doStatus, so on first start the query runs twice.
        doStatus();
    }

    private void doStatus() {
        userAgreementQueryTask.doUserAgreementQuery(new BaseLayout.OnLoadListener<UserAgreementQueryResponse>() {
            @Override
            public void onSuccess(UserAgreementQueryResponse response) {
                isClick = response.isItems();
                iv_vip_xufei.setActivated(isClick);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
                isClick = false;
                iv_vip_xufei.setActivated(isClick);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queries on every return to the screen, so a change made on another screen is picked
        // up here.
        doStatus();
    }

    private void doUnlock() {
        userAgreementUnsignTask.doUserAgreementUnsign(new BaseLayout.OnLoadListener<UserAgreementUnsignResponse>() {
            @Override
            public void onSuccess(UserAgreementUnsignResponse response) {
                // Flips isClick rather than setting it to false. doUnlock is reached only from the
                // dialog shown while isClick is true, so the flip turns it off.
                if (isClick) {
                    isClick = false;
                } else {
                    isClick = true;
                }
                iv_vip_xufei.setActivated(isClick);
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // On failure isClick is left unchanged, so the icon keeps its current look.
                ToastUtil2.showToast(getActivity(), errorBean.getMsg());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userAgreementQueryTask != null) {
            userAgreementQueryTask.onDestroy();
        }
    }

}
