/*
 * Runs a two-step phone number change: the user requests an SMS code for a new number, then
 * submits that number with the code. The presenter answers each request through the view
 * callbacks. A code request first checks the number, and only after onCheckPhoneSuccess, or after
 * the user confirms the "already registered" dialog, does getValidateCode build and sign the
 * request. A successful change logs out of chat, clears the local session and returns to the start
 * screen. The flag gettingVerificationCode is shared by the click handler, the text and focus
 * listeners and the countdown, and gates them all.
 */
package com.mt.marryyou.module.mine.view.impl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easemob.EMCallBack;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.event.LogoutEvent;
import com.mt.marryyou.module.mine.presenter.ChangePhonePresenter;
import com.mt.marryyou.module.mine.view.ChangePhoneView;
import com.selmetix.base.bean.MsgCode;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.AppUtil;
import com.selmetix.base.utils.EncryptUtil;
import com.mt.marryyou.utils.Navigetor;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneActivity extends BaseMvpActivity<ChangePhoneView, ChangePhonePresenter> implements ChangePhoneView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_validate_code)
    EditText etValidateCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_commit)
    TextView tv_commit;

    @BindView(R.id.tv_cur_phone)
    TextView tv_cur_phone;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.rl_phone)
    View rl_phone;
    @BindView(R.id.ll_code)
    View ll_code;
    /**
     * True from the moment a code is requested until the countdown reaches 0 or the request fails.
     * While it is true, taps on the get-code button are ignored and the phone listeners leave the
     * button states alone.
     */
    private boolean gettingVerificationCode = false;
    Timer countdownTimer;
    CountdownTimerTask countdownTimerTask;

    /**
     * Built in a field initializer, so it is bound to the main thread's looper. Countdown ticks
     * posted from the Timer thread therefore update views on the main thread. A message with what
     * 8 is a countdown tick whose arg1 holds the seconds left.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 8:
                    int countdownTime = msg.arg1;
                    tvGetCode.setText(countdownTime + "s");
                    // At 0 the handler stops the timer, restores the button label and clears the
                    // flag, so the next tap can request a fresh code.
                    if (countdownTime == 0) {
                        tvGetCode.setText("重新获取");
                        countdownTimer.cancel();
                        tvGetCode.setEnabled(true);
                        tvGetCode.setClickable(true);
                        gettingVerificationCode = false;
                    }
                    break;
            }
        }
    };

    @Override
    public void setTitle() {
        tvTitle.setText("更换手机号");
    }

    @NonNull
    @Override
    public ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_phone);
        UserInfo userInfo = MYApplication.getInstance().getOwerUser();
        // The owner user can be absent, and then the current-number label is hidden instead of
        // showing a null number.
        if (userInfo != null) {
            String phone = userInfo.getBaseUserInfo().getPhone();
            tv_cur_phone.setText( "当前手机号：" + phone);
            tv_cur_phone.setVisibility(View.VISIBLE);
        } else {
            tv_cur_phone.setVisibility(View.GONE);
        }
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.setText("");
                iv_clear.setVisibility(View.GONE);
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus loss re-checks the buttons, except while a countdown runs. Get-code is
                // enabled only when the trimmed phone is exactly 11 characters, and commit also
                // needs a code of at least 4 characters. For example, a 10-character phone
                // disables both buttons.
                if (!hasFocus && !gettingVerificationCode) {
                    if (etPhone.getText().toString().trim().length() == 11) {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setClickable(true);
                        if (etValidateCode.getText().toString().length() >= 4) {
                            tv_commit.setEnabled(true);
                        }
                    } else {
                        tvGetCode.setEnabled(false);
                        tvGetCode.setClickable(false);
                        tv_commit.setEnabled(false);
                    }
                }
                rl_phone.setActivated(hasFocus);
            }
        });
        etPhone.addTextChangedListener(new EditChangedListener());
        etValidateCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Get-code being enabled stands in for "phone is valid" here. So a 4-character
                // code enables commit only after the phone rule has passed, or during a countdown,
                // when the button stays enabled.
                if (s.length() >= 4 && tvGetCode.isEnabled()) {
                    tv_commit.setEnabled(true);
                } else {
                    tv_commit.setEnabled(false);
                }
            }
        });
        etValidateCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ll_code.setActivated(hasFocus);
            }
        });
    }

    /**
     * Starts from the base map of MYApi, fixes the country code to 86 and adds the phone and code
     * exactly as typed. The common parameters are added last.
     */
    public Map<String, String> buildParams() {
        Map<String, String> params = MYApi.getParamsMap();
        params.put("country_code", "86");
        String phone = etPhone.getText().toString();
        String code = etValidateCode.getText().toString();
        params.put("phone", phone);
        params.put("code", code);
        MYApi.addCommonParams(params);
        return params;
    }

    @OnClick({R.id.tv_commit, R.id.tv_get_code})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                // The waiting dialog shown here is dismissed in onChangePhoneSuccess.
                showWaitingDialog();
                presenter.changePhone(buildParams());
                break;
            case R.id.tv_get_code:
                // Taps during a countdown do nothing. Otherwise the number is checked before any
                // code is sent.
                if (!gettingVerificationCode) {
                    checkPhone();
                }
                break;
        }
    }

    private void checkPhone() {
        showWaitingDialog();
        String phone = etPhone.getText().toString().trim();
        presenter.checkPhone(phone);
    }

    @Override
    public void onChangePhoneSuccess() {
        // The chat logout callbacks may arrive off the main thread, so UI work goes through
        // runOnUiThread. The local session is cleared only when chat logout succeeds. On error the
        // user stays logged in and is asked to retry.
        dismissWaitingDialog();
        //登出环信并清除本地登录信息
        DemoHXSDKHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                deletePreference("QU_PAI_ACCESSTOKEN");
                MYApplication.getInstance().logout();
                MYApplication.getInstance().setOwerUser(null);
                MYApplication.getInstance().setOwnBoxInfo(null);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialog();
                        Navigetor.navigateToStart(ChangePhoneActivity.this);
                        EventBus.getDefault().post(new LogoutEvent());
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissWaitingDialog();
                        ToastUtil.showToast(ChangePhoneActivity.this, "退出失败，请重试！");
                    }
                });
            }
        });
    }

    @Override
    public void onGetCodeSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "验证码发送成功");
        // The first tick comes after 1 second, and the task decrements before sending, so the
        // label shows 60 and then 59 down to 0, one second apart. The flag blocks repeat requests
        // even though the button is re-enabled here.
        tvGetCode.setText("60s");
        countdownTimer = new Timer();
        countdownTimerTask = new CountdownTimerTask();
        countdownTimer.schedule(countdownTimerTask, 1000, 1000);
        etPhone.clearFocus();
        etValidateCode.requestFocus();
        gettingVerificationCode = true;
        tvGetCode.setEnabled(true);
        tvGetCode.setClickable(true);
    }

    @Override
    public void onGetCodeError(String errMsg) {
        // An empty message shows no toast. Clearing the flag lets the user request a code again at
        // once.
        if (!"".equals(errMsg)) {
            ToastUtil.showToast(this, errMsg);
        }
        dismissWaitingDialog();
        gettingVerificationCode = false;
        tvGetCode.setEnabled(true);
        tvGetCode.setClickable(true);
    }

    public void getValidateCode() {
        if (TextUtils.isEmpty(etPhone.getText().toString().trim()) || gettingVerificationCode) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }

        // The button is disabled and the flag set before the request is sent, so a second tap
        // cannot send a duplicate while this one is in flight.
        tvGetCode.setEnabled(false);
        tvGetCode.setClickable(false);
        gettingVerificationCode = true;
        MsgCode msgCode = new MsgCode();
        // The millisecond time as a 13-digit string cut to its first 10 digits gives seconds, for
        // example "1234567890123" becomes "1234567890". The catch covers a shorter string, which
        // would make substring throw, and then the full value is kept.
        String time = System.currentTimeMillis() + "";
        // 取秒级时间戳
        try {
            time = time.substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        msgCode.setConvTime(time);
        msgCode.setCountryCode("86");
        msgCode.setPhone(etPhone.getText().toString().trim());
        msgCode.setIfa(AppUtil.getDeviceId(this));
        // Both keys come from preferences with fixed defaults. The sign key goes into the signed
        // value map but is not sent in the request itself.
        String ifa = readPreference("PREF_KEY_SWITCH_SIGN_KEY", "YOUR_SIGN_KEY");
        String encryptKey = readPreference("PREF_KEY_SWITCH_ENCRYPT_KEY", "YOUR_ENCRYPT_KEY");
        msgCode.setSignKey(ifa);
        Map<String, String> values = buildValueMap(msgCode);
        // The signature covers the same country code, phone, time and device id that are copied
        // into the request below, together with the sign key.
        String sign = EncryptUtil.getEncryptValue(encryptKey, values);
        MsgCodeRequest request = new MsgCodeRequest();
        request.setCountryCode(msgCode.getCountryCode());
        request.setPhone(msgCode.getPhone());
        request.setConv_time(msgCode.getConvTime());
        request.setIfa(msgCode.getIfa());
        request.setSign(sign);
        request.setVersion(MYApi.getApiVersion());
        presenter.getValidateCode(request);
    }

    /**
     * LinkedHashMap keeps insertion order, so anything that iterates this map sees sign_key,
     * country_code, phone, conv_time, ifa in that order. Reordering the puts can change what
     * EncryptUtil receives.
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
     * Runs on the Timer's own thread and touches no views. It only posts ticks to the handler.
     */
    class CountdownTimerTask extends TimerTask {
        private int countdownTime = 60;

        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = 8;
            countdownTime--;
            // Once the count has passed 0, later runs send nothing, which covers runs that fire
            // before the handler cancels the timer.
            if (countdownTime >= 0) {
                msg.arg1 = countdownTime;
                handler.sendMessage(msg);
            }
        }
    }

    class EditChangedListener implements TextWatcher {

        private CharSequence temp;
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
            // While a countdown runs, this returns before anything else, so neither the button
            // states nor the clear icon change as the phone is edited.
            if (gettingVerificationCode) return;
            // The same rule as on focus loss: get-code needs at least 11 characters here and
            // exactly 11 after trimming. For example, 12 characters, or 11 that include a space,
            // disable both buttons.
            if (temp.length() >= charMaxNum) {
                if (etPhone.getText().toString().trim().length() == 11) {
                    tvGetCode.setEnabled(true);
                    tvGetCode.setClickable(true);
                    if (etValidateCode.getText().toString().length() >= 4) {
                        tv_commit.setEnabled(true);
                    }
                } else {
                    tvGetCode.setEnabled(false);
                    tvGetCode.setClickable(false);
                    tv_commit.setEnabled(false);
                }
            } else {
                tvGetCode.setClickable(false);
                tvGetCode.setEnabled(false);
                tv_commit.setEnabled(false);
            }
            // The clear icon tracks whether the field has any text, including spaces.
            if (s.toString().length() > 0) {
                iv_clear.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The waiting dialog opened in checkPhone stays up through the code request and is closed by
     * onGetCodeSuccess or onGetCodeError.
     */
    @Override
    public void onCheckPhoneSuccess(BaseResponse response) {
        getValidateCode();
    }

    @Override
    public void onPhoneRegisted() {
        // Only the confirm button continues to the code request, which reopens the waiting dialog.
        // Cancel just closes the dialog.
        dismissWaitingDialog();
        AppDialogHelper.showNormalDialog(getActivity(), "该手机号已在MarryU注册过账号，请确认该手机号为本人所有，并确认要将该手机号注销后再进行更换",
                "取消", "确定注销并更换", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        showWaitingDialog();
                        getValidateCode();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer and dropping queued ticks keeps the handler from touching views after
        // the activity is gone.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
