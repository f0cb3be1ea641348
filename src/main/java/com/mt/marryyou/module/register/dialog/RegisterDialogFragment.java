/*
 * Drives a full-screen phone registration dialog: the user enters a phone number, requests an SMS
 * code, then submits the code and a password. A RegisterPresenter does the network work and
 * reports back through the RegisterView callbacks, and a successful registration goes to the
 * RegisterListener set by the host. The "get code" button is enabled or greyed out by phone-format
 * checks from both a focus listener and a text watcher. Once a code is sent, a Timer posts one
 * message per second to the main-thread handler, which counts the button down from 60s. The flag
 * gettingVerificationCode, shared by all these paths, stops them from re-enabling the button while
 * a request or countdown is in progress.
 */
package com.mt.marryyou.module.register.dialog;

import com.tencent.qcloud.suixinbo.dialog.DialogParams;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseDialogFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.response.SwitchConfigResponse;
import com.selmetix.base.bean.MsgCode;
import com.mt.marryyou.module.register.presenter.RegisterPresenter;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.request.RegisterRequest;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.module.register.view.RegisterView;
import com.mt.marryyou.module.register.view.impl.LoginActivity;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.CommonUtil;
import com.selmetix.base.utils.EncryptUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterDialogFragment extends BaseDialogFragment implements RegisterView {
    /**
     * Passed to the login screen as the origin tag, so it can tell it was opened from this dialog.
     */
    public static final String INTENT_FORM = "RegisterDialogFragment";
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.tv_app_agreement)
    TextView tv_app_agreement;
    @BindView(R.id.iv_look_pwd)
    ImageView iv_look_pwd;

    RegisterPresenter presenter;
    /**
     * True from the moment a code request starts until it fails or the countdown reaches zero.
     * While it is set, repeat requests are ignored and the phone listeners leave the button alone.
     */
    private boolean gettingVerificationCode;
    private static final int WHAT_COUNTDOWN = 8;
    /**
     * Built only by validate(), so it is non-null only after a successful validation. register()
     * then passes it to the presenter.
     */
    private RegisterRequest registerRequest;
    private MyTipDialog errorDialog;
    /**
     * Set in onDetach and cleared in onAttach. The handler checks it so that ticks arriving after
     * the fragment leaves its activity do not touch views.
     */
    private boolean isDetach;
    /**
     * True between onPause and onResume. During that time focus changes, such as those caused by
     * the screen going away, do not validate the phone or show a toast.
     */
    private boolean isSkip;
    /**
     * Created on the thread that builds the fragment, so ticks posted from the Timer thread are
     * handled there and can update views. arg1 carries the seconds left: for example, 59 shows
     * "59s", and 0 restores the button, clears gettingVerificationCode and cancels the timer.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_COUNTDOWN:
                    if (getActivity() == null || getActivity().isFinishing() || isDetach) {
                        return;
                    }
                    int countdownTime = msg.arg1;
                    tv_get_code.setText(countdownTime + "s");
                    if (countdownTime == 0) {
                        tv_get_code.setText("重新获取");
                        tv_get_code.setEnabled(true);
                        tv_get_code.setClickable(true);
                        tv_get_code.setBackgroundColor(getResources().getColor(R.color.gold));
                        gettingVerificationCode = false;
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                        }
                    }
                    break;
            }
        }
    };
    private RegisterListener mRegisterListener;
    private Timer countdownTimer;
    private CountdownTimerTask countdownTimerTask;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is only inflated here. Binding and listeners are set up in onViewCreated, once
        // the view exists.
        View contentView = inflater.inflate(R.layout.register_dialog, container, false);

        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This full-screen theme without a title bar, together with the window setup in
        // onActivityCreated, makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // getDialog() already exists at this point because DialogFragment creates the dialog
        // before onActivityCreated. Both -1 arguments equal MATCH_PARENT, which stretches the
        // window over the screen with a translucent dark background.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#cc000000")));
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first because the presenter callbacks and init() below use the bound
        // fields.
        ButterKnife.bind(this, view);
        presenter = new RegisterPresenter();
        presenter.attachView(this);
        tv_app_agreement.setText(getString(R.string.app_register_agreement, getString(R.string.en_app_name)));
        init();
    }

    private void init() {
        // When the phone field loses focus, the button is enabled only for a number that
        // CommonUtil accepts. Otherwise it is greyed out and a toast is shown. The check is
        // skipped while paused or while a code request or countdown is active.
        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!isSkip && !gettingVerificationCode) {
                    if (!hasFocus) {//失去焦点
                        if (!CommonUtil.isMobileNumber(et_phone.getText().toString())) {
                            ToastUtil.showToast(getActivity(), R.string.mobile_not_correct);
                            tv_get_code.setEnabled(false);
                            tv_get_code.setClickable(false);
                            tv_get_code.setBackgroundColor(Color.parseColor("#bebfc0"));
                        } else {
                            tv_get_code.setEnabled(true);
                            tv_get_code.setClickable(true);
                            tv_get_code.setBackgroundColor(getResources().getColor(R.color.gold));
                        }
                    }
                }
            }
        });
        et_phone.addTextChangedListener(new EditChangedListener());
    }

    @Override
    public void onGetSwitchConfig(SwitchConfigResponse response) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is cancelled along with the presenter detach, so no more countdown messages
        // are queued for views that are being destroyed.
        presenter.detachView(getRetainInstance());
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isSkip = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        isSkip = true;
    }

    @OnClick({R.id.iv_cancel, R.id.tv_login, R.id.tv_get_code, R.id.tv_register, R.id.iv_look_pwd, R.id.tv_app_agreement})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.iv_look_pwd:
                // The activated state of the eye icon records whether the password is visible.
                // Each tap switches between the masked and the plain transformation.
                if (iv_look_pwd.isActivated()) {
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(false);
                } else {
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(true);
                }
                break;
            case R.id.tv_login:
                Navigetor.navigateToLogin(getActivity(), INTENT_FORM);
                break;
            case R.id.tv_app_agreement:
                Navigetor.navigateToAgreement(getActivity(), MYApi.getRegisterAgreement());
                break;
            case R.id.tv_get_code:
                getValidateCode();
                break;
            case R.id.tv_register:
                register();
                break;
        }
    }


    @Override
    public void getValidateCode() {
        // A second tap while a request or countdown is running does nothing, so at most one SMS
        // request is in progress at a time.
        if (gettingVerificationCode) {
            return;
        }
        if (TextUtils.isEmpty(et_phone.getText().toString().trim()) || gettingVerificationCode) {
            ToastUtil.showToast(getActivity(), "请输入手机号");
            return;
        }
        // The button is disabled before the request is sent. onGetCodeError or the end of the
        // countdown enables it again.
        tv_get_code.setEnabled(false);
        tv_get_code.setClickable(false);
        gettingVerificationCode = true;
        MsgCode msgCode = new MsgCode();
        // currentTimeMillis has 13 decimal digits, and keeping the first 10 gives whole seconds.
        // For example, "1234567890123" becomes "1234567890". If the string were shorter than 10
        // characters, substring would throw, and the catch keeps the full millisecond string.
        String time = System.currentTimeMillis() + "";
        try {
            time = time.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.e("time", time + "");
        msgCode.setConvTime(time);
        msgCode.setCountryCode("86");
        msgCode.setPhone(et_phone.getText().toString().trim());
        msgCode.setIfa(AppUtil.getDeviceId(getActivity()));
        // The signing and encryption keys come from stored preferences, falling back to the given
        // defaults when nothing is stored.
        String signKey = MYApplication.getInstance().readPreference("PREF_KEY_SWITCH_SIGN_KEY", "YOUR_SIGN_KEY");
        String enCryptkey = MYApplication.getInstance().readPreference("PREF_KEY_SWITCH_ENCRYPT_KEY", "YOUR_ENCRYPT_KEY");

        msgCode.setSignKey(signKey);
        // The sign key goes only into the signed value map, not into the request fields. The
        // server gets the signature built from it in the sign field.
        Map<String, String> values = buildValueMap(msgCode);
        String encryptValue = EncryptUtil.getEncryptValue(enCryptkey, values);
        LogUtils.e("encryptValue", encryptValue);
        MsgCodeRequest request = new MsgCodeRequest();
        request.setCountryCode(msgCode.getCountryCode());
        request.setPhone(msgCode.getPhone());
        request.setConv_time(msgCode.getConvTime());
        request.setIfa(msgCode.getIfa());
        request.setSign(encryptValue);
        request.setVersion(MYApi.getApiVersion());
        presenter.getValidateCode(request);

    }

    private Map<String, String> buildValueMap(MsgCode msgCode) {
        // A LinkedHashMap keeps the insertion order, so EncryptUtil always receives the fields in
        // this fixed order: sign_key, country_code, phone, conv_time, ifa.
        Map<String, String> values = new LinkedHashMap<>();
        values.put("sign_key", msgCode.getSignKey());
        values.put("country_code", msgCode.getCountryCode());
        values.put("phone", msgCode.getPhone());
        values.put("conv_time", msgCode.getConvTime());
        values.put("ifa", msgCode.getIfa());
        return values;
    }

    @Override
    public void register() {
        // validate() also builds registerRequest, so it must run before checkValidateCode, which
        // receives that object together with the country code, phone and SMS code.
        if (validate()) {
            EventUtil.Register.register(getActivity());
            String phone = et_phone.getText().toString().trim();
            String validateCode = et_code.getText().toString().trim();
            presenter.checkValidateCode("86", phone, validateCode, registerRequest);
        }
    }

    /**
     * Checks phone, code and password in that order and stops at the first empty field with its
     * own toast. Fields are trimmed first, so input made only of spaces counts as empty.
     */
    private boolean validate() {
        String phone = et_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(getActivity(), "手机号不能为空");
            return false;
        }
        String validateCode = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(validateCode)) {
            ToastUtil.showToast(getActivity(), "验证码不能为空");
            return false;
        }
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(getActivity(), "密码不能为空");
            return false;
        }
        // Length is measured after trimming. For example, "12345" (5 characters) is rejected and
        // "123456" is accepted. Characters that may appear in the password are not checked here.
        if (password.length() < 6 || password.length() > 32) {
            ToastUtil.showToast(getActivity(), "密码为6-32位的英文字母（区分大小写）、字符、数字");
            return false;
        }
        registerRequest = new RegisterRequest();
        registerRequest.setCountryCode(Integer.parseInt("86"));
        registerRequest.setPhone(phone);
        registerRequest.setValidateCode(validateCode);
        registerRequest.setPassword(password);
        registerRequest.setChannelName(MYApplication.getInstance().getChannelName());
        // Produces text such as {device:android,system:30}, with the SDK level filled in at
        // runtime.
        String systemInfo = "{device:android,system:" + Build.VERSION.SDK_INT + "}";
        registerRequest.setSysytemInfo(systemInfo);
        return true;
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }


    @Override
    public void registerSuccess(RegisterResponse registerResponse) {
        dismissWaitingDialog();
        // The listener is only set through setRegisterListener. The host must set it before
        // registration can succeed, or this line throws a NullPointerException.
        mRegisterListener.onRegisterSuccess(registerResponse);
    }


    public void setRegisterListener(RegisterListener registerListener) {
        mRegisterListener = registerListener;
    }

    @Override
    public void onGetCodeError(String errMsg) {
        // The error string "2002" gets its own toast text, and any other error string is shown as
        // it is. In both cases the button is enabled again so the user can retry.
        if ("2002".equals(errMsg)) {
            ToastUtil.showToast(getActivity(), "您的手机号已经注册，请直接登录。");
        } else {
            ToastUtil.showToast(getActivity(), errMsg);
        }
        dismissWaitingDialog();
        gettingVerificationCode = false;
        tv_get_code.setClickable(true);
        tv_get_code.setEnabled(true);
        tv_get_code.setBackgroundColor(getResources().getColor(R.color.gold));
    }

    @Override
    public void onGetCodeSuccess() {
        this.dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), "验证码发送成功");
        tv_get_code.setEnabled(false);
        tv_get_code.setClickable(false);
        tv_get_code.setBackgroundColor(Color.parseColor("#bebfc0"));
        // The text is set to "60s" directly, because the first timer tick arrives one second later
        // and shows 59.
        tv_get_code.setText("60s");
        // Any older timer is cancelled before a new one starts, so only one countdown posts ticks
        // at a time.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimerTask = new CountdownTimerTask();
        // Starts after a 1000 ms delay and then repeats every 1000 ms.
        countdownTimer.schedule(
                countdownTimerTask, 1000, 1000);
        gettingVerificationCode = true;
        // Focus moves to the code field so the user can type the SMS code straight away.
        et_phone.clearFocus();
        et_code.requestFocus();
    }

    /**
     * Enables the get-code button only when the text is at least 11 characters long and CommonUtil
     * accepts it as a mobile number. Shorter input greys the button out without a toast, and
     * invalid input of 11 or more characters greys it out and shows a toast.
     */
    class EditChangedListener implements TextWatcher {

        private CharSequence temp;// 监听前的文本
        private final int charMaxNum = 11;

        EditChangedListener() {


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Does nothing while a request or countdown owns the button, so editing the phone then
            // cannot enable it early.
            if(gettingVerificationCode) {
                return;
            }
            // 获取EditText的字符
            if (temp.length() >= charMaxNum) {
                //判断是否合法
                if (CommonUtil.isMobileNumber(temp.toString())) {
                    tv_get_code.setClickable(true);
                    tv_get_code.setEnabled(true);
                    tv_get_code.setBackgroundColor(getResources().getColor(R.color.gold));
                } else {
                    tv_get_code.setEnabled(false);
                    tv_get_code.setClickable(false);
                    tv_get_code.setBackgroundColor(Color.parseColor("#bebfc0"));
                    ToastUtil.showToast(getActivity(), R.string.mobile_not_correct);
                }


            } else {
                tv_get_code.setClickable(false);
                tv_get_code.setEnabled(false);
                tv_get_code.setBackgroundColor(Color.parseColor("#bebfc0"));
            }

        }
    }

    /**
     * Runs on the Timer's background thread, so it only posts messages and never touches views.
     * Each run counts down by one. For example, the 60th run sends 0, and any later runs before
     * cancellation send nothing because the value is negative.
     */
    class CountdownTimerTask extends TimerTask {
        private int countdownTime = 60;

        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = WHAT_COUNTDOWN;
            countdownTime--;
            if (countdownTime >= 0) {
                msg.arg1 = countdownTime;
                RegisterDialogFragment.this.handler.sendMessage(msg);
            }
        }
    }


    /**
     * The host gets the server response here after both the code check and the registration
     * succeed.
     */
    public interface RegisterListener {
        void onRegisterSuccess(RegisterResponse registerResponse);
    }

    /**
     * Shows a two-button tip dialog. The left button just closes it. The right button closes it
     * and opens LoginActivity, marking this dialog as the origin.
     */
    private void showErrorDialog() {
        errorDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg("您的手机号已经注册，请直接登录。");
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
        params.setRightBtnName("确定");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("LoginActivity", "RegisterDialogFragment");
                startActivity(intent);
            }
        });
        errorDialog.setDialogParams(params);
        // getActivity() must be non-null here, so this can only be called while the fragment is
        // attached.
        errorDialog.show(getActivity().getSupportFragmentManager(), "MyTipDialog");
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
}
