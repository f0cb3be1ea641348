/*
 * Runs a phone-binding screen: the user enters a phone number, asks for an SMS verification code,
 * types the code in and submits, while the presenter makes the network calls and calls back into
 * the view methods. A code request builds a signed MsgCodeRequest from the dialing code, the
 * phone, a ten-digit timestamp and the device id. On success, a Timer task posts a 60-second
 * countdown to the main-thread handler, which re-enables the button at zero. The
 * gettingVerificationCode flag is shared by the click handler, the phone listeners, the callbacks
 * and the countdown. After a successful bind, the UserInfo passed in the launching intent is
 * copied into preferences, and its status fields pick the next screen.
 */
package com.mt.marryyou.module.register.view.impl;

import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.response.SwitchConfigResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.bean.LoginAccount;
import com.selmetix.base.bean.MsgCode;
import com.mt.marryyou.module.register.dao.LoginAccountDao;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.presenter.BindPhonePresenter;
import com.mt.marryyou.module.register.request.MsgCodeRequest;
import com.mt.marryyou.module.register.request.RegisterRequest;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.module.register.view.BindPhoneView;
import com.mt.marryyou.utils.AppUtil;
import com.mt.marryyou.utils.CommonUtil;
import com.selmetix.base.utils.EncryptUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the MVP view for BindPhonePresenter. The presenter is created by createPresenter and
 * reached through the inherited presenter field.
 */
public class BindPhoneActivity extends BaseMvpActivity<BindPhoneView, BindPhonePresenter> implements BindPhoneView {

    /**
     * Intent extra key for the serialized UserInfo read in onCreate. onBindPhoneSuccess reads many
     * fields from that object.
     */
    public final static String EXTRA_KEY_USER = "extra_key_user";
    /**
     * Intent extra key whose string value is copied into mIntentFrom when the extra is present.
     */
    public final static String INTENT_FORM = "RegisterActivity";
    /**
     * Message.what value that the countdown task sets, so that handleMessage can tell countdown
     * ticks apart from other messages.
     */
    private static final int WHAT_COUNTDOWN = 8;
    /**
     * Request code that onActivityResult matches to read the chosen dialing code.
     */
    private static final int REQUEST_CODE_COUNTRY_CODES = 1;
    @BindView(R.id.tv_dialingCode)
    TextView tvDialingCode;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.et_validate_code)
    EditText etValidateCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_look_pwd)
    ImageView iv_look_pwd;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.rl_dialing_code)
    RelativeLayout rlDialingCode;
    @BindView(R.id.rl_phone)
    View rl_phone;
    @BindView(R.id.ll_code)
    View ll_code;
    @BindView(R.id.rl_pwd)
    View rl_pwd;
    /**
     * Set to true when a code request starts. It stays true through the countdown and goes back to
     * false at zero or on onGetCodeError. While it is true, taps on the get-code button are
     * ignored, and the phone focus and text listeners leave the button state alone.
     */
    private boolean gettingVerificationCode = false;
    /**
     * Rebuilt on every successful validate(). bind() and register() read it only after validate()
     * returns true.
     */
    private RegisterRequest registerRequest;
    private Timer countdownTimer;
    CountdownTimerTask countdownTimerTask;
    private String mIntentFrom;
    MyTipDialog errorDialog;
    /**
     * Created with the no-argument constructor on the main thread, so it runs there. The countdown
     * task runs on the Timer's thread and posts here, so the views are only touched on the main
     * thread. Each tick carries the remaining seconds in arg1, from 59 down to 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_COUNTDOWN:
                    int countdownTime = msg.arg1;
                    tvGetCode.setText(countdownTime + "s");
                    // At zero, the "0s" text that was just set is replaced by the retry label, and
                    // the button and flag are reset so that a new code can be requested.
                    if (countdownTime == 0) {
                        tvGetCode.setText("重新获取");
                        tvGetCode.setEnabled(true);
                        tvGetCode.setClickable(true);
                        gettingVerificationCode = false;
                    }

                    break;
                default:
                    break;
            }
        }
    };
    private UserInfo loginUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bind_phone_activity);

        // If the extra is missing, mIntentFrom stays null.
        if (getIntent().hasExtra(INTENT_FORM)) {
            mIntentFrom = getIntent().getStringExtra(INTENT_FORM);
        }

        // getSerializableExtra returns null when the extra is absent, so loginUser is null in that
        // case.
        loginUser  = (UserInfo) getIntent().getSerializableExtra(EXTRA_KEY_USER);

        init();

        // The title bar's left view takes the user back through onBackPressed.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Sets up validation and highlighting for the input rows. The phone number is checked when its
     * field loses focus and again on every text change.
     */
    private void init() {

        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks the number only when focus leaves the field and no request or countdown
                // is running. An invalid number disables the get-code button.
                if (!hasFocus && !gettingVerificationCode) {
                    if (!CommonUtil.isMobileNumber(etPhone.getText().toString())) {
                        ToastUtil.showToast(BindPhoneActivity.this, R.string.mobile_not_correct);
                        tvGetCode.setEnabled(false);
                        tvGetCode.setClickable(false);
                    } else {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setClickable(true);
                    }
                }
                // Copies the focus state onto the activated state of the surrounding row. The code
                // and password rows below do the same.
                rl_phone.setActivated(hasFocus);
            }
        });
        etPhone.addTextChangedListener(new EditChangedListener());
        etValidateCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ll_code.setActivated(hasFocus);
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rl_pwd.setActivated(hasFocus);
            }
        });
    }

    @NonNull
    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setTitle() {
        tvTitle.setText("绑定手机号");
    }

    /**
     * ButterKnife sends clicks from the listed view ids here, and the switch picks the action by
     * id.
     */
    @OnClick({R.id.iv_clear, R.id.iv_look_pwd, R.id.tv_next, R.id.tv_get_code, R.id.tv_right, R.id.tv_app_agreement})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.iv_look_pwd:
                // An activated icon means the password is shown in plain text. A tap switches back
                // to masked input with PasswordTransformationMethod, or to plain text with
                // HideReturnsTransformationMethod.
                if (iv_look_pwd.isActivated()) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(false);
                } else {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(true);
                }
                break;
            case R.id.tv_app_agreement:
                Navigetor.navigateToAgreement(this, MYApi.getRegisterAgreement());
                break;
            case R.id.tv_get_code:
                // This guard makes taps during a request or a countdown do nothing.
                if (!gettingVerificationCode) {
                    getValidateCode();
                }
                break;
            case R.id.tv_left:
                onBackPressed();
                break;
            case R.id.tv_next:
                bind();
                break;
            case R.id.tv_right://直接登录
                EventUtil.NewAdd.registerLogin(this);
                Navigetor.navigateToLogin(this);
                finish();
                break;
        }
    }

    private void bind() {
        if (validate()) {
            // validate() has already rebuilt registerRequest. The map always sends country_code
            // "86", whatever the dialing-code view shows. Only the phone and the code come from
            // the input.
            String phone = etPhone.getText().toString().trim();
            String validateCode = etValidateCode.getText().toString().trim();
            registerRequest.setCodeVest(1);

            Map<String,String> paramsMap = new HashMap<>();
            paramsMap.put("phone",phone);
            paramsMap.put("country_code","86");
            paramsMap.put("code",validateCode);

            presenter.bindPhone(paramsMap);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and only the dialing-code request is handled.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_COUNTRY_CODES:
                // The returned text is shown as it is. getCountryCode later expects it to contain
                // "+" and ")".
                String code = data.getStringExtra("extra_country_code");
                tvDialingCode.setText(code);
                break;
            default:
                break;
        }
    }

    @Override
    public void getValidateCode() {
        // An empty phone and a request already in flight both show the same enter-phone toast.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim()) || gettingVerificationCode) {
            ToastUtil.showToast(this, "请输入手机号");
        } else {
            // The button is disabled and the flag set before the network call, so a second tap
            // cannot send a duplicate request.
            tvGetCode.setEnabled(false);
            tvGetCode.setClickable(false);
            gettingVerificationCode = true;
            MsgCode msgCode = new MsgCode();
            // currentTimeMillis has 13 digits, so taking the first 10 gives whole seconds, for
            // example "1234567890123" becomes "1234567890". If the string were shorter, substring
            // would throw, and the catch would keep the full string.
            String time = "" + System.currentTimeMillis();
            try {
                time = time.substring(0, 10);
            } catch (Exception e) {
                e.printStackTrace();
            }
            msgCode.setConvTime(time);
            msgCode.setCountryCode(getCountryCode());
            msgCode.setPhone(etPhone.getText().toString().trim());
            msgCode.setIfa(AppUtil.getDeviceId(this));
            // Both keys come from preferences, with literal defaults. The sign key becomes one of
            // the signed values, and the encrypt key is used only to compute the signature, which
            // is not sent.
            String signKey = readPreference("PREF_KEY_SWITCH_SIGN_KEY", "YOUR_SIGN_KEY");
            String encryptKey = readPreference("PREF_KEY_SWITCH_ENCRYPT_KEY", "YOUR_ENCRYPT_KEY");
            msgCode.setSignKey(signKey);
            // The signature is computed over the values returned by buildValueMap.
            Map<String, String> valueMap = buildValueMap(msgCode);
            String sign = EncryptUtil.getEncryptValue(encryptKey, valueMap);

            // The request carries the same values as the signed map. The signature takes the place
            // of the sign key, and the API version is added.
            MsgCodeRequest request = new MsgCodeRequest();
            request.setCountryCode(msgCode.getCountryCode());
            request.setPhone(msgCode.getPhone());
            request.setConv_time(msgCode.getConvTime());
            request.setIfa(msgCode.getIfa());
            request.setSign(sign);
            request.setVersion(MYApi.getApiVersion());
            presenter.getHuaWeiValidateCode(request);

        }
    }

    /**
     * A LinkedHashMap keeps insertion order, so the map iterates as sign_key, country_code, phone,
     * conv_time, ifa.
     */
    private Map<String, String> buildValueMap(MsgCode msgCode) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("sign_key", msgCode.getSignKey());
        map.put("country_code", msgCode.getCountryCode());
        map.put("phone", msgCode.getPhone());
        map.put("conv_time", msgCode.getConvTime());
        map.put("ifa", msgCode.getIfa());
        return map;
    }

    /**
     * Takes the text between the first "+" and the first ")". For "(+86)", indexOf("+") is 1 and
     * indexOf(")") is 4, so substring(2, 4) returns "86". With no "+", start becomes -1 and the
     * result starts at index 0. With no ")", end is -1 and substring throws.
     */
    private String getCountryCode() {
        String countryCode = tvDialingCode.getText().toString();
        int start = countryCode.indexOf("+");
        int end = countryCode.indexOf(")");
        return countryCode.substring(start + 1, end);
    }

    @Override
    public void register() {

        // Validates like bind(), then gives the presenter the fixed code "86", the phone, the code
        // and the registerRequest built by validate().
        if (validate()) {
            String phone = etPhone.getText().toString().trim();
            String validateCode = etValidateCode.getText().toString().trim();
            registerRequest.setCodeVest(1);

            presenter.checkValidateCode("86", phone, validateCode, registerRequest);
        }
    }

    @Override
    public void onBindPhoneSuccess(BaseResponse response) {

        //配置参数
        writePreference("PROP_KEY_USER_TOKEN",loginUser.getBaseUserInfo().getUid());
        writePreference("view_online_status", loginUser.getStatus().getView_online_status() + "");
        writePreference("info_status", loginUser.getStatus().getInfo_status() + "");
        writePreference("ino_id_up_status", loginUser.getStatus().getInfo_identity_up_status() + "");
        writePreference("auth_fee_status", loginUser.getStatus().getAuth_fees_status() + "");
        writePreference("charm_status", loginUser.getStatus().getCharm_status() + "");

        //更多信息是否填写判断
        if (loginUser.getMoreInfo() != null) {
            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getFamilyDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");
            } else {
                writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "MORE_INFO_NONE");
            }

            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getEmotionDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");
            } else {
                writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "MORE_INFO_NONE");
            }

            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getJobDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");
            } else {
                writePreference("PROP_KEY_USER_MOREINFO_JOB", "MORE_INFO_NONE");
            }
        }

        // This block only ever writes "1", for non-empty descriptions, and never writes
        // "MORE_INFO_NONE".
        if (loginUser.getMoreInfo() != null) {
            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getFamilyDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");
            }
            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getJobDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");
            }
            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getEmotionDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");
            }
        }

        // Optional profile fields are written only when they are non-empty, so an empty field
        // leaves any earlier stored value in place.
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getBirthday())) {
            writePreference("user_birthday", loginUser.getBaseUserInfo().getBirthday());
        }

        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getHigh())) {
            writePreference("user_high", loginUser.getBaseUserInfo().getHigh());
        }

        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAnnualIncome())) {
            writePreference("user_annual_income", loginUser.getBaseUserInfo().getAnnualIncome());
        }

        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAbode())) {
            writePreference("user_abode", loginUser.getBaseUserInfo().getAbode());
        }

        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAboutMe())) {
            writePreference("user_about_me", loginUser.getBaseUserInfo().getAboutMe());
        }

        // The waiting dialog shown by showLoading is dismissed before navigating. The phone is
        // added to the saved login accounts only if it is not already there, so duplicates are
        // avoided.
        dismissWaitingDialog();
        if (!LoginAccountDao.getInstance().isExist(etPhone.getText().toString().trim())) {
            LoginAccountDao.getInstance().save(new LoginAccount(etPhone.getText().toString().trim()));
        }

        //判断认证状态
        if (loginUser.getStatus().getInfo_status() == 0) {//跳转到基本条件认证页
            Navigetor.navigateToBaseProfileAuth(this);
            finish();
        } else if (loginUser.getStatus().getInfo_identity_up_status() == 0) {//跳转到身份和头像认证页面
            Navigetor.navigateToIdAuthInRegister(this);
            finish();
        } else if (loginUser.getStatus().getAuth_fees_status() == 0) {//跳转到"认证"页
            Navigetor.navigateToApply4Cert(this);
            finish();
        } else {
            // The application's login user is reset before getLoginUser() is read. The string
            // built below is the current date as yyyyMMdd followed by that user's token.
            MYApplication.getInstance().resetLoginUser();
            readPreference("key_recommend_or_main");

            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            String sysDatetime = fmt.format(calendar.getTime());
            sysDatetime+=MYApplication.getInstance().getLoginUser().getToken();

            sysDatetime.equals(readPreference("everyday"));

            Navigetor.navigateToMain(this);
            finish();
        }

    }

    /**
     * Returns false without a toast when the dialing-code text is empty, and with a toast when the
     * phone or code is empty. On success it rebuilds registerRequest. Integer.parseInt throws
     * NumberFormatException if the extracted code is not all digits.
     */
    private boolean validate() {
        String countryCode = tvDialingCode.getText().toString();
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }

        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, "手机号不能为空");
            return false;
        }

        String validateCode = etValidateCode.getText().toString().trim();
        if (TextUtils.isEmpty(validateCode)) {
            ToastUtil.showToast(this, "验证码不能为空");
            return false;
        }

        registerRequest = new RegisterRequest();
        registerRequest.setCountryCode(Integer.parseInt(getCountryCode()));
        registerRequest.setPhone(phone);
        registerRequest.setValidateCode(validateCode);
        registerRequest.setChannelName(MYApplication.getInstance().getChannelName());
        String device = MYApi.getDevice();
        registerRequest.setSysytemInfo(device);
        return true;
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void registerSuccess(RegisterResponse registerResponse) {
        dismissWaitingDialog();
        // The phone is stored untrimmed under "phone", the same key the already-registered dialog
        // writes.
        writePreference("phone", etPhone.getText().toString());

        // Sets the push alias to the application's chat username. The callback ignores the result.
        JPushInterface.setAlias(getApplicationContext(),
                MYApplication.getInstance().getHxUsername(), new TagAliasCallback() {
                    @Override
                    public void gotResult(int responseCode, String alias, Set<String> tags) {
                    }
                });

        UserInfo userInfo = registerResponse.getUserInfo();
        // Only the fee status comes from the server. The info, charm and identity statuses are
        // stored as "0", so the next screen starts the profile flow.
        int authFeeStatus = userInfo.getStatus().getAuth_fees_status();
        writePreference("info_status", "0");
        writePreference("auth_fee_status", authFeeStatus + "");
        writePreference("charm_status", "0");
        writePreference("ino_id_up_status", "0");
        writePreference("PROP_KEY_USER_TOKEN", registerResponse.getUserInfo().getBaseUserInfo().getUid());
        // The owner user is set to null before moving on to the basic profile screen, which is
        // opened with true.
        MYApplication.getInstance().setOwerUser(null);
        Navigetor.navigateToBaseProfileAuth(this,true);
        finish();
    }

    @Override
    public void showError(String errMsg) {
        // The literal "2002" opens the already-registered dialog instead of a toast. Either way,
        // the waiting dialog is closed.
        if ("2002".equals(errMsg)) {
            showErrorDialog();
        } else {
            ToastUtil.showToast(this, errMsg);
        }
        dismissWaitingDialog();
    }

    /**
     * The dialog is kept in a field so that its button listeners can dismiss it. Confirming saves
     * the phone and opens LoginActivity with an extra that marks the caller. This activity stays
     * open.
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
                String phone = etPhone.getText().toString();
                writePreference("phone", phone);
                Intent loginIntent = new Intent(BindPhoneActivity.this, LoginActivity.class);
                loginIntent.putExtra("LoginActivity", "RegisterActivity");
                startActivity(loginIntent);
            }
        });
        errorDialog.setDialogParams(params);
        errorDialog.show(getSupportFragmentManager(), "MyTipDialog");
    }

    @Override
    public void onGetCodeError(String errMsg) {
        // An empty message shows nothing but still resets the button state below.
        if (!"".equals(errMsg)) {
            if ("2002".equals(errMsg)) {
                showErrorDialog();
            } else {
                ToastUtil.showToast(this, errMsg);
            }
        }

        dismissWaitingDialog();
        // Clears the flag and re-enables the button so that the user can ask for a code again.
        gettingVerificationCode = false;
        tvGetCode.setEnabled(true);
        tvGetCode.setClickable(true);
    }

    @Override
    public void onGetCodeSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(this, "验证码发送成功");
        // Any earlier countdown is cancelled so that two timers cannot both post ticks. The new
        // task starts at 60 and decrements before posting, so the first tick, after one second,
        // shows "59s".
        tvGetCode.setText("60s");
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimerTask = new CountdownTimerTask();
        countdownTimer.schedule(countdownTimerTask, 1000, 1000);
        etPhone.clearFocus();
        etValidateCode.requestFocus();
        // The flag stays true through the countdown. The button looks enabled, but the guard in
        // onViewClick ignores taps until the handler clears the flag at zero.
        gettingVerificationCode = true;
        tvGetCode.setEnabled(true);
        tvGetCode.setClickable(true);
    }

    @Override
    public void onGetSwitchConfig(SwitchConfigResponse response) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer so that no new ticks are posted after the activity is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * 倒计时计时器
     */
    class CountdownTimerTask extends TimerTask {
        /**
         * The starting number of seconds. Each run() lowers it by one before posting.
         */
        private int countdownTime = 60;

        @Override
        public void run() {
            Message msg = Message.obtain();
            msg.what = WHAT_COUNTDOWN;
            countdownTime--;
            // Ticks 59 to 0 are posted. After that the value goes negative and nothing is posted,
            // but the Timer keeps calling run() every second until it is cancelled.
            if (countdownTime >= 0) {
                msg.arg1 = countdownTime;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * Watches the phone field. Once the text has at least 11 characters it checks the number,
     * enabling or disabling the get-code button, and it shows or hides the clear icon.
     */
    class EditChangedListener implements TextWatcher {
        private CharSequence temp;//监听前的文本
        private final int charMaxNum = 11;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Nothing is updated during a request or a countdown, so typing cannot override the
            // countdown's button state, and the clear icon's visibility is left as it is too.
            if (!gettingVerificationCode) {
                if (temp.length() >= charMaxNum) { //文本长度达到charMaxNum才校验手机号
                    if (CommonUtil.isMobileNumber(temp.toString())) {
                        tvGetCode.setClickable(true);
                        tvGetCode.setEnabled(true);
                    } else {
                        tvGetCode.setEnabled(false);
                        tvGetCode.setClickable(false);
                        ToastUtil.showToast(BindPhoneActivity.this, R.string.mobile_not_correct);
                    }
                } else {
                    // Under 11 characters the button is disabled without a toast.
                    tvGetCode.setClickable(false);
                    tvGetCode.setEnabled(false);
                }
                // The clear icon is visible only while the field has text.
                if (s.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        }
    }

}
