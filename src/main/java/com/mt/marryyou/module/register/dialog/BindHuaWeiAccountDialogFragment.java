/*
 * Offers a full-screen dialog that signs the user in through HwPayUtil and passes the signed-in
 * account to HuaWeiBindPresenter.bindHuaWeiAccount. show keeps at most one instance in the static
 * sFragment, and onDestroyView clears it so that a later show can create a new one. The presenter
 * is created and attached in onViewCreated and detached in onDestroyView. It answers through
 * onBindSuccess, which reports the message and closes the dialog.
 */
package com.mt.marryyou.module.register.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.presenter.HuaWeiBindPresenter;
import com.mt.marryyou.module.register.view.HuaWeiBindView;
import com.selmetix.hw.bean.ErrorInfo;
import com.selmetix.hw.bean.VendorUser;
import com.selmetix.hw.listener.OnLoginListener;
import com.selmetix.hw.util.HwPayUtil;

import java.util.HashMap;
import java.util.Map;

public class BindHuaWeiAccountDialogFragment extends BaseDialogFragment implements HuaWeiBindView {
    /**
     * Static so that show can tell whether a dialog is already up; it is set before show and reset
     * only in onDestroyView.
     */
    private static BindHuaWeiAccountDialogFragment sFragment;
    private HuaWeiBindPresenter presenter;
    /**
     * False after onAttach and true after onDetach.
     */
    private boolean isDetach;

    public static void show(FragmentActivity activity) {
        // While an instance exists, further calls do nothing; for example, two quick taps on the
        // trigger show one dialog, not two.
        if (sFragment == null) {
            sFragment = new BindHuaWeiAccountDialogFragment();
            sFragment.show(activity.getSupportFragmentManager(), "BindHuaWeiAccountDialogFragment");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Touches outside the content do not close the dialog; iv_cancel, a sign-in error and a
        // finished bind dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.bind_hwaccount_dialog, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        presenter = new HuaWeiBindPresenter();
        presenter.attachView(this);
    }

    @OnClick({R.id.iv_bind, R.id.iv_cancel})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bind:
                HwPayUtil.signIn(true, new OnLoginListener() {
                    @Override
                    public void onLoginSuccess(VendorUser vendorUser) {
                        // The waiting dialog appears first, then the request goes out with the
                        // keys open_id, nick_name and avatar_pic, filled from the VendorUser.
                        showWaitingDialog();
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("open_id", vendorUser.getOpen_id());
                        paramsMap.put("nick_name", vendorUser.getNick_name());
                        paramsMap.put("avatar_pic", vendorUser.getAvatar_pic());
                        presenter.bindHuaWeiAccount(paramsMap);
                    }

                    @Override
                    public void onLoginError(ErrorInfo errorInfo) {
                        // A sign-in error closes the dialog without calling the presenter.
                        dismissAllowingStateLoss();
                    }
                });
                break;
            case R.id.iv_cancel:
                // The AllowingStateLoss variant does not fail when the host's state has already
                // been saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView(getRetainInstance());
        // Resetting here covers dismissal by any of the paths above, so the next show creates a
        // new dialog.
        sFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isDetach = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isDetach = true;
    }

    @Override
    public void onBindSuccess(BaseResponse baseResponse) {
        // The response's getErrMsg text is passed to showError as feedback, and then the dialog
        // closes.
        showError(baseResponse.getErrMsg());
        dismissAllowingStateLoss();
    }
}
