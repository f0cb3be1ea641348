/*
 * Asks the user to accept or refuse a privacy policy in a dialog-styled screen that can only be
 * left through a choice. An int extra equal to TYPE_INIT selects local mode. In that mode the
 * choice is stored in PermissionRepo, a PrivacyResultEvent carrying the choice is posted on RxBus,
 * and the screen finishes. Accepting also reflectively runs PrivacyCenter.init. In any other mode,
 * PrivacySettingTask sends the choice while a loading dialog shows. On success the server's answer
 * is stored, a refusal triggers logout, an acceptance runs PrivacyCenter.init, and the screen
 * finishes.
 */
package com.selmetix.base.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.utils.XieYiUtil;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.R;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.PrivacyResultEvent;
import com.selmetix.base.lifecycle.LifecycleActivity;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.PrivacySettingResponse;
import com.selmetix.base.task.PrivacySettingTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.RxBus;

import java.lang.reflect.Method;

public class PrivacyDialogActivity extends LifecycleActivity implements View.OnClickListener {

    /**
     * The int extra value that selects local mode. A missing extra defaults to 0 and selects the
     * server path.
     */
    public static final int TYPE_INIT = 1;

    /**
     * Chooses the branch in doAgree and doRefuse. mTask is created only when this is false and is
     * used only in those non-local branches.
     */
    private boolean mFromInit;
    private PrivacySettingTask mTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_dialog);
        ActivityUtil.setDialogParams(getActivity(), 0.9f, 0.8f, Gravity.CENTER);
        mFromInit = getIntent().getIntExtra("extra_key_json", 0) == TYPE_INIT;
        System.out.println("mFromInit:" + mFromInit);
        if (!mFromInit) {
            // Must exist before either choice handler runs on the server path.
            mTask = createApiTask(PrivacySettingTask.class);
        }

        TextView tv_content_one = findViewById(R.id.tv_content_one);
        int themeColor = Color.parseColor("#FF4D65");
        XieYiUtil.setSpannableString(tv_content_one, themeColor);

        $(R.id.tv_agree_yes).setOnClickListener(this);
        $(R.id.tv_agree_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Refusing first opens a non-cancelable confirmation. Its confirm button leads to doAgree
        // and its cancel button to doRefuse, so the user must still pick one of the two.
        if (v.getId() == R.id.tv_agree_yes) {
            // 同意使用
            doAgree();
        } else if (v.getId() == R.id.tv_agree_no) {
            // 拒绝使用
            new AlertDialog.Builder(this, R.layout.dialog_alert_common_2)
                    .isCancelable(false)
                    .setTitle("温馨提示")
                    .setContent(
                            "HappyMatch仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。若您不同意本隐私政策，很遗憾我们将无法为您提供服务")
                    .setConfirmLabel("同意并继续使用")
                    .setCancelLabel("退出应用")
                    .setConfirmClickListener(view -> doAgree())
                    .setCancelClickListener(view -> doRefuse())
                    .create()
                    .show();
        }
    }

    /**
     * The empty body means the back key does nothing, so the screen closes only through a choice.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * In local mode the order is save, run PrivacyCenter.init, finish, then post the true result.
     */
    private void doAgree() {
        if (!mFromInit) {
            LoadingDialogHelper.showOpLoading(getActivity());
            mTask.agree(mListener);
        } else {
            saveState(true);
            executePrivacyCenter();
            ActivityUtil.finish(getActivity());
            RxBus.getInstance().post(new PrivacyResultEvent(true));
        }
    }

    /**
     * Mirrors doAgree but skips PrivacyCenter.init and posts false.
     */
    private void doRefuse() {
        if (!mFromInit) {
            LoadingDialogHelper.showOpLoading(getActivity());
            mTask.refuse(mListener);
        } else {
            saveState(false);
            ActivityUtil.finish(getActivity());
            RxBus.getInstance().post(new PrivacyResultEvent(false));
        }
    }

    /**
     * Reads the stored PermissionInfo, changes one flag and stores it back, so its other fields
     * keep their values.
     */
    private void saveState(boolean state) {
        PermissionRepo.PermissionInfo info = PermissionRepo.getInstance().get(getActivity());
        info.setUserAgreePrivacy(state);
        PermissionRepo.getInstance().store(getActivity(), info);
    }

    /**
     * The class is looked up by name at run time. Any exception is printed and ignored, so the
     * agree flow still finishes.
     */
    private void executePrivacyCenter() {
        try {
            Class<?> aClass = Class.forName("com.peltaza.utils.PrivacyCenter");
            Method init = aClass.getMethod("init", Context.class);
            init.invoke(null, getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the reflective doLogout first. On any exception it clears the stored user and opens
     * the login route with NEW_TASK and CLEAR_TASK flags, which clears the existing task.
     */
    protected void logout() {
        try {
            Class<?> aClass = Class.forName("com.netease.nim.uikit.Logout");
            Method method = aClass.getMethod("doLogout");
            method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            UserRepo.getInstance().clear(getActivity());
            ARouter.getInstance().build("/login/start_activity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        }
    }

    /**
     * Stores response.isAgree(), the server's answer, rather than the button the user pressed.
     */
    private BaseLayout.OnLoadListener<PrivacySettingResponse> mListener = new BaseLayout.OnLoadListener<PrivacySettingResponse>() {
        @Override
        public void onSuccess(PrivacySettingResponse response) {
            LoadingDialogHelper.hideOpLoading();
            saveState(response.isAgree());
            if (!response.isAgree()) {
                logout();
            } else {
                executePrivacyCenter();
            }
            ActivityUtil.finish(getActivity());
        }

        @Override
        public void onError(ErrorBean errorBean) {

        }
    };

}
