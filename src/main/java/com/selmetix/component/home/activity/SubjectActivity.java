/*
 * Shows an agreement dialog that the user must accept or leave. Accepting stores "sub" as true in
 * SpUtils, reports agree 1 to "/user/popup_agree" and closes. Refusing asks for confirmation
 * first, then reports agree 0 and signs the user out.
 */
package com.selmetix.component.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;

import cn.zhxu.okhttps.OkHttps;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.utils.XieYiUtil;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.activity.BaseDialogActivity;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.SpUtils;
import com.selmetix.component.home.R;
import com.selmetix.component.home.databinding.ActivitySubjectBinding;

public class SubjectActivity extends BaseDialogActivity{

    private ActivitySubjectBinding mBinding;

    @Override
    protected DialogParams getDialogParams() {
        return new DialogParams(0.8f , 0.8f, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subject);
        XieYiUtil.setSpannableString(mBinding.tvContentTwo, Color.parseColor("#FF4D65"));
        mBinding.mCancelButton.setOnClickListener((v)->{
            new AlertDialog.Builder(this, com.selmetix.base.R.layout.dialog_alert_common)
                    .setTitle("温馨提示")
                    .setContent("若您不同意本协议，很遗憾我们将无法为您提供服务")
                    .setCancelLabel("再想想")
                    .setConfirmLabel("确认退出")
                    .setConfirmClickListener((v2) -> {
                        // The refusal is posted before logout starts. agree() has no callbacks, so
                        // its outcome is never awaited.
                        agree(0);
                        logout();
                    }).create().show();

        });
        mBinding.mConfirmButton.setOnClickListener((v)->{
            SpUtils.INSTANCE.put("sub",true);
            agree(1);
            finish();
        });
    }

    protected void logout() {
        try{
            // The logout class is looked up by name at run time and its static doLogout is invoked
            // with a null receiver. Any failure, including the class being absent, falls through
            // to the local sign-out below.
            Class.forName("com.netease.nim.uikit.Logout").getMethod("doLogout").invoke(null);
        }catch (Exception e){
            e.printStackTrace();
            UserRepo.getInstance().clear(getActivity());
            // NEW_TASK with CLEAR_TASK starts the login screen as the root of a fresh task and
            // removes every other activity in it.
            ARouter.getInstance().build("/login/start_activity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation();
        }
    }

    public void agree(int agree) {
        OkHttps.async("/user/popup_agree")
                .bind(this)
                .addBodyPara("agree", agree)
                .post();
    }

}
