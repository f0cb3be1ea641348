/*
 * Runs the forgotten-password screen in three server steps: request an SMS code for the phone
 * number, check the typed code, then submit the new password. Taps arrive in onViewCLick, and the
 * get-code path builds a signed MsgCodeRequest for FindPwdPresenter. Results come back through the
 * FindPwdView callbacks showLayout, showError, codePass and resetPwdSuccess. showLayout(1) starts
 * a 60-second countdown in which a java.util.Timer ticks on its own thread and posts each
 * remaining second to the handler, which updates the button on the main thread. The
 * gettingVerificationCode flag is shared by these paths and blocks new code requests while one is
 * pending or counting down.
 */
package com.mt.marryyou.module.register.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.response.SwitchConfigResponse;
import com.selmetix.base.bean.MsgCode;
import com.mt.marryyou.module.register.presenter.FindPwdPresenter;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.view.FindPwdView;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.CommonUtil;
import com.selmetix.base.utils.EncryptUtil;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FindPwdActivity extends BaseMvpActivity<FindPwdView, FindPwdPresenter> implements FindPwdView {
    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.et_validate_code)
    EditText etValidateCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Message id for countdown ticks, shared by CountdownTimerTask, the handler and onDestroy.
     */
    private static final int WHAT_COUNTDOWN = 0x08;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.iv_look_pwd)
    ImageView iv_look_pwd;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    private int status = 0;
    @BindView(R.id.rl_phone)
    View rl_phone;
    @BindView(R.id.ll_code)
    View ll_code;
    @BindView(R.id.rl_pwd)
    View rl_pwd;

    /**
     * Set when a code is requested and again when the countdown starts, and cleared only by
     * showError or by the countdown reaching 0; while it is true, taps on tv_get_code are ignored
     * in onViewCLick.
     */
    private boolean gettingVerificationCode = false;

    /**
     * Timer driving the current countdown. Cancelled when the countdown reaches 0 or the screen is
     * destroyed.
     */
    private Timer countdownTimer;

    @Override
    public void setTitle() {
        tvTitle.setText("找回密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity_find_pwd);
        init();

    }

    private void init() {
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On losing focus, the get-code button is enabled only for exactly 11 trimmed
                // characters, so 10 digits disable it. Each row's activated state mirrors its
                // field's focus, here and in the two listeners below.
                if (!hasFocus) {
                    if (etPhone.getText().toString().trim().length() == 11) {
                        tv_get_code.setEnabled(true);
                        tv_get_code.setClickable(true);
                    } else {
                        tv_get_code.setEnabled(false);
                        tv_get_code.setClickable(false);
                    }
                    rl_phone.setActivated(false);
                } else {

                    rl_phone.setActivated(true);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field holds any text.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
                // Below 11 characters the button keeps whatever state it had. At 11 or more, every
                // edit is re-checked, so each failing edit shows the toast again.
                if (s.toString().length() >= 11) {  //输满11位才提示
                    if (!CommonUtil.isMobileNumber(s.toString())) {
                        ToastUtil.showToast(FindPwdActivity.this, R.string.mobile_not_correct);
                        tv_get_code.setEnabled(false);
                        tv_get_code.setClickable(false);
                    } else {
                        tv_get_code.setEnabled(true);
                        tv_get_code.setClickable(true);
                    }
                }
            }
        });
        etValidateCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ll_code.setActivated(true);
                } else {
                    ll_code.setActivated(false);
                }
            }
        });
        etNewPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rl_pwd.setActivated(true);
                } else {
                    rl_pwd.setActivated(false);
                }
            }
        });
    }

    @OnClick({R.id.tv_complete, R.id.tv_get_code, R.id.iv_clear, R.id.tv_left, R.id.iv_look_pwd})
    public void onViewCLick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.iv_look_pwd:
                // The activated state records which mode is shown: activated means plain text, not
                // activated means masked.
                if (iv_look_pwd.isActivated()) {
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(false);
                } else {
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(true);
                }
                // Puts the cursor back at the end of the text after the display mode changes.
                etNewPwd.setSelection(etNewPwd.getText().toString().length());

                break;

            case R.id.tv_complete:
                // Only the code is checked here; the password is submitted later, when codePass is
                // called back.
                validateCode();
                break;
            case R.id.tv_get_code:
                // Ignores taps while a request is pending or the countdown runs; return and break
                // have the same effect here.
                if (gettingVerificationCode) {
                    return;
                }
                sendValidateCodeMsg();
                break;

            case R.id.tv_left:
                finish();
                break;
        }
    }

    @Override
    public void sendValidateCodeMsg() {
        // Only checks that the field is non-empty; the 11-character rule is enforced through the
        // button's enabled state.
        if (!validatePhone()) {
            return;
        }
        // Set before the request goes out, so a second tap during it is ignored; showError clears
        // it if the request fails.
        gettingVerificationCode = true;
        MsgCode msgCode = new MsgCode();
        // Keeps the first 10 characters of the millisecond clock, which are whole seconds while
        // the value has 13 digits: 1234567890123 becomes "1234567890".
        String timeLength10 = ("" + System.currentTimeMillis()).substring(0, 10);
        LogUtils.e("time", timeLength10 + "");
        msgCode.setConvTime(timeLength10);
        msgCode.setCountryCode("86");
        msgCode.setPhone(etPhone.getText().toString().trim());
        msgCode.setIfa(AppUtil.getDeviceId(this));
        String signKey = readPreference("PREF_KEY_SWITCH_SIGN_KEY", "YOUR_SIGN_KEY");
        String encryptKey = readPreference("PREF_KEY_SWITCH_ENCRYPT_KEY", "YOUR_ENCRYPT_KEY");
        // The sign key goes into the signed values only; the request carries just the resulting
        // sign.
        msgCode.setSignKey(signKey);
        Map<String, String> values = buildValueMap(msgCode);
        String encryptValue = EncryptUtil.getEncryptValue(encryptKey, values);
        LogUtils.e("encryptValue", encryptValue);
        // The request repeats the fields that were signed, so each must match its value in the map
        // built above.
        MsgCodeRequest request = new MsgCodeRequest();
        request.setCountryCode(msgCode.getCountryCode());
        request.setPhone(msgCode.getPhone());
        request.setConv_time(msgCode.getConvTime());
        request.setIfa(msgCode.getIfa());
        request.setSign(encryptValue);
        request.setVersion(MYApi.getApiVersion());
        presenter.sendValidateCodeMsg(request);
    }

    private boolean validatePhone() {
        boolean result = true;
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入手机号");
            result = false;
        }
        return result;
    }

    @Override
    public void validateCode() {
        if (!validate()) {
            return;
        }
        // Country code, trimmed phone and trimmed code go to the presenter; codePass follows only
        // if the presenter calls it.
        presenter.validateCode("86", etPhone.getText().toString().trim(), etValidateCode.getText().toString().trim());
    }

    @Override
    public void codePass() {

        // The password is validated only after the code passes. If it is invalid, tapping complete
        // again re-runs the code check before the password is sent.
        setNewPwd();
    }

    /**
     * LinkedHashMap keeps insertion order, so the entries reach EncryptUtil.getEncryptValue in
     * exactly this order; reordering the puts changes its input.
     */
    private Map<String, String> buildValueMap(MsgCode msgCode) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put("sign_key", msgCode.getSignKey());
        values.put("country_code", msgCode.getCountryCode());
        values.put("phone", msgCode.getPhone());
        values.put("conv_time", msgCode.getConvTime());
        values.put("ifa", msgCode.getIfa());
        return values;
    }

    /**
     * Checks stop at the first failure, so at most one toast is shown.
     */
    private boolean validate() {
        boolean result = true;
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入手机号");
            result = false;
        } else if (!CommonUtil.isMobileNumber(etPhone.getText().toString())) {
            ToastUtil.showToast(this, "请输入正确的手机号");
            result = false;
        } else if (TextUtils.isEmpty(etValidateCode.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入验证码");
            result = false;
        }
        return result;
    }

    @Override
    public void setNewPwd() {
        if (!validatePwd()) {
            return;
        }
        // The same trimmed password is passed in both password positions.
        presenter.setNewPwd("86", etPhone.getText().toString().trim(), etNewPwd.getText().toString().trim(),
                etNewPwd.getText().toString().trim());
    }

    private boolean validatePwd() {
        boolean result = true;
        if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())) {
            ToastUtil.showToast(this, "新密码不能为空！");
            result = false;
        } else if (etNewPwd.getText().toString().trim().length() < 6 || etNewPwd.getText().toString().trim().length() > 32) {
            ToastUtil.showToast(this, "请输入有效密码");
            result = false;
        }
        return result;
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        // Clearing the flag lets the user request a code again after a failed call.
        gettingVerificationCode = false;
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showLayout(int type) {
        hideAll();
        switch (type) {
            // Type 1 starts the countdown; any other type only dismisses the waiting dialog.
            case 1:
                tv_get_code.setClickable(false);
                tv_get_code.setText("60s");
                tv_get_code.setTextColor(0xFFFFFFFF);
                gettingVerificationCode = true;
                // Cancels any earlier timer so that two tasks never tick into the same button.
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                Timer time = new Timer();
                countdownTimer = time;
                // The first tick comes after one second, then one arrives each second.
                time.schedule(new CountdownTimerTask(), 1000, 1000);
                break;
        }
        dismissWaitingDialog();
    }

    @Override
    public void resetPwdSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "密码已重置");
        // Closes the screen once the server confirms the reset.
        finish();
    }

    private void hideAll() {

    }

    @NonNull
    @Override
    public FindPwdPresenter createPresenter() {
        return new FindPwdPresenter();
    }

    @Override
    public void onGetSwitchConfig(SwitchConfigResponse response) {

    }

    /**
     * Runs on the Timer's thread, so it touches no views and only sends messages to the handler.
     */
    class CountdownTimerTask extends TimerTask {
        private int countdownTime = 60;

        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = WHAT_COUNTDOWN;
            // Starts at 60: the first run sends 59 and the 60th sends 0. Later runs go negative
            // and send nothing until the handler cancels the timer.
            countdownTime--;
            if (countdownTime >= 0) {
                msg.arg1 = countdownTime;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Created without a Looper, so it binds to the thread building the activity, the main thread,
     * and view updates happen there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_COUNTDOWN:
                    int countdownTime = msg.arg1;
                    tv_get_code.setText(countdownTime + "s");
                    // At 0 the button gets its label back and becomes usable, the flag is cleared
                    // and the timer is stopped.
                    if (countdownTime == 0) {
                        tv_get_code.setText("获取验证码");
                        tv_get_code.setEnabled(true);
                        tv_get_code.setClickable(true);
                        gettingVerificationCode = false;
                        if (countdownTimer != null) {
                            countdownTimer.cancel();
                            countdownTimer = null;
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the timer and drops queued ticks so no message reaches the views after the screen
        // is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        handler.removeMessages(WHAT_COUNTDOWN);
        super.onDestroy();
    }
}
