/*
 * Runs a phone-and-password login screen as an MVP view. onCreate binds the layout, keeps the
 * optional caller tag from the intent, and fills the phone box from saved preferences and the
 * stored account list. After that, onViewClick handles taps. The login button runs login(), which
 * checks both fields and passes them, with a device string, to LoginPresenter. The presenter
 * answers through onLoginStart, onLoginEnd, showLoading, showError or loginSuccess. loginSuccess
 * stores the user and calls loginSucc, which copies status and profile fields into preferences,
 * remembers the phone number and opens the next screen.
 */
package com.mt.marryyou.module.register.view.impl;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.duanqu.qupai.auth.AuthService;
import com.duanqu.qupai.auth.QupaiAuthListener;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMvpActivity;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.mine.event.LogoutEvent;
import com.mt.marryyou.module.register.adapter.LoginListAdapter;
import com.mt.marryyou.module.register.bean.LoginAccount;
import com.mt.marryyou.module.register.dao.LoginAccountDao;
import com.mt.marryyou.module.register.presenter.LoginPresenter;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.mt.marryyou.module.register.view.LoginView;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.JPushUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.TextUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The generics of BaseMvpActivity fix the view and presenter types; createPresenter supplies the
 * object the base class exposes as presenter.
 */
public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView, HuaWeiLoginLayout.HuaWeiListener {


    public static final String ACTIVITY_NAME = "LoginActivity";
    /**
     * Intent extra key whose string value names the caller; onCreate copies it into mIntentFrom
     * when the extra is present.
     */
    public static final String INTENT_FORM = "LoginActivity";
    @BindView(R.id.fl_huawei)
    View fl_huawei;

    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.ll_bottom_bar)
    LinearLayout ll_bottom_bar;
    @BindView(R.id.et_phone)
    AutoCompleteTextView etPhone;
    /**
     * Holds the phone numbers from LoginAccountDao that etPhone offers as suggestions.
     */
    LoginListAdapter adapter;
    @BindView(R.id.rl_phone)
    View rl_phone;

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_pwd)
    View rl_pwd;
    @BindView(R.id.tv_huawei_login)
    TextView tv_huawei_login;
    @BindView(R.id.iv_look_pwd)
    ImageView iv_look_pwd;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    /**
     * Set in loginSuccess just before loginSucc runs; loginSucc reads it with no null check, so it
     * must be assigned first.
     */
    private LoginResponse mLoginResponse;
    /**
     * Stays null when the intent has no INTENT_FORM extra; any non-empty value makes back just
     * finish, and "RegisterDialogFragment" also hides the bottom bar.
     */
    private String mIntentFrom;

    @OnClick({R.id.tv_login, R.id.tv_forget_pwd,
            R.id.tv_to_register, R.id.tv_left, R.id.iv_clear, R.id.iv_look_pwd})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                etPhone.setText("");
                break;
            case R.id.iv_look_pwd:
                // The activated state of the eye icon is the only record of visibility: activated
                // means the password is shown, and each tap flips both the icon and the
                // transformation.
                if (iv_look_pwd.isActivated()) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(false);
                } else {
                    // HideReturnsTransformationMethod shows the typed characters in clear text
                    // while still hiding line breaks.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    iv_look_pwd.setActivated(true);
                }
                break;
            case R.id.tv_left:
                onBackPressed();
                break;

            case R.id.tv_login:
                // The event call comes before login(), so it runs even when validate() then
                // rejects the input.
                EventUtil.Login.login(this);
                login();
                break;

            case R.id.tv_forget_pwd:
                EventUtil.Login.forgetPwd(this);
                Navigetor.navigateToFindPwd(this);
                break;

            case R.id.tv_to_register:
                // finish() after opening register removes this screen from the back stack, so back
                // from register does not come here.
                Navigetor.navigateToRegister(this);
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        if (getIntent().hasExtra(INTENT_FORM)) {
            mIntentFrom = getIntent().getStringExtra(INTENT_FORM);
        }
        // The fl_huawei panel shows only when the application's channel name passes the channel
        // check; otherwise it takes no layout space.
        if (ChannelUtil.isHuaweiChannel(MYApplication.getChannelName())) {
            fl_huawei.setVisibility(View.VISIBLE);
        } else {
            fl_huawei.setVisibility(View.GONE);
        }
        init();
        // Each creation of this screen resets the stored local video path to an empty string.
        writePreference("video_localpath", "");
        if ("RegisterDialogFragment".equals(mIntentFrom)) {
            ll_bottom_bar.setVisibility(View.GONE);
        }
        // tvLeft comes from the base class; its tap leads to the same onBackPressed as the tv_left
        // case.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void init() {
        // loginSuccess writes this value, so the box starts with the last phone that logged in
        // successfully; the clear icon shows only if it is non-empty.
        String phone = readPreference("phone", "");
        etPhone.setText(phone);
        if (TextUtils.isEmpty(phone)) {
            iv_clear.setVisibility(View.GONE);
        } else {
            iv_clear.setVisibility(View.VISIBLE);
        }
        List<LoginAccount> accounts = LoginAccountDao.getInstance().findAll();

        List<String> accountsStr = new ArrayList<>();
        // The null check in the loop condition turns a null result into an empty suggestion list
        // instead of an exception.
        for (int i = 0; accounts != null && i < accounts.size(); i++) {
            accountsStr.add(accounts.get(i).getPhone());
        }
        adapter = new LoginListAdapter(this, R.layout.item_phone, accountsStr);
        etPhone.setAdapter(adapter);
        // A threshold of 1 opens the suggestion dropdown after the first typed character.
        etPhone.setThreshold(1);
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The row's activated state follows focus, so its background can mark the field
                // being edited.
                rl_phone.setActivated(hasFocus);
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
                // Keeps the clear icon in step with the text; tapping iv_clear sets "" and this
                // watcher then hides the icon.
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear.setVisibility(View.GONE);
                } else {
                    iv_clear.setVisibility(View.VISIBLE);
                }
                if (s.toString().length() >= 11) {
                }
            }
        });
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                rl_pwd.setActivated(hasFocus);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With a caller tag, back closes this screen with a slide; without one it opens the start
        // screen and does not call finish(), so this activity stays in the back stack.
        if (!TextUtils.isEmpty(mIntentFrom)) {
            finish();
            overridePendingTransition(R.anim.view_slide_in_left, R.anim.view_slide_out_left);
        } else {
            Navigetor.navigateToStart(this);
            overridePendingTransition(R.anim.view_slide_in_left, R.anim.view_slide_out_left);
        }
    }

    @Override
    @NonNull
    public LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void setTitle() {
        // Shows the login title and hides the base class's right-hand button.
        tvTitle.setText(R.string.login);
        tvRight.setVisibility(View.GONE);
    }

    @Override
    public void login() {
        // validate() shows a toast and returns false on the first empty field, so nothing is sent
        // then.
        if (validate()) {
            // Every subscriber on the default EventBus gets a LogoutEvent before the new login
            // request goes out.
            EventBus.getDefault().post(new LogoutEvent());
            Log.e("login", "start");
            // Builds a plain brace string; on API level 28 it reads {device:android,system:28},
            // with no quotes around keys or values.
            StringBuilder equipment = new StringBuilder();
            equipment.append("{device:android,").append("system:")
                    .append(Build.VERSION.SDK_INT).append("}");
            int codeVest = 1;
            // Both fields are trimmed first, so a password typed with a trailing space is sent
            // without it.
            presenter.login("86", etPhone.getText().toString().trim(),
                    etPassword.getText().toString().trim(), equipment.toString(), codeVest);
        }
    }

    private boolean validate() {
        // The phone is checked first; if both fields are empty, only the phone-empty toast
        // appears.
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtil.showToast(this, "手机号不能为空");
            return false;
        } else if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            ToastUtil.showToast(this, "密码不能为空");
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        showWaitingDialog();
    }

    @Override
    public void loginSuccess(LoginResponse response) {
        // Saves the untrimmed text, while the account list below stores the trimmed form.
        writePreference("phone", etPhone.getText().toString());
        writePreference("visitor_gender", "" + response.getLoginUser().getBaseUserInfo().getGender());
        MYApplication.getInstance().setOwerUser(response.getLoginUser());
        mLoginResponse = response;
        // The token is requested only while the stored value, with "" as the default, fails
        // TextUtil.notNull.
        if (!TextUtil.notNull(readPreference("QU_PAI_ACCESSTOKEN", ""))) {
            initQupai(response.getLoginUser().getBaseUserInfo().getUid());
        }
        // loginSucc runs at once; the auth callback may write the token later or not at all.
        loginSucc();
    }

    // 登录成功后获取趣拍Token
    private void initQupai(String uid) {
        AuthService authService = AuthService.getInstance();
        // On completion the response message is stored as the token; errors write nothing, so the
        // preference stays empty and the next successful login retries.
        authService.setQupaiAuthListener(new QupaiAuthListener() {
            @Override
            public void onAuthError(int errorCode, String message) {
            }

            @Override
            public void onAuthComplte(int responseCode, String responseMessage) {
                writePreference("QU_PAI_ACCESSTOKEN", responseMessage);
            }
        });
        // Starts authorization for the logged-in user's uid with the given key and secret.
        authService.startAuth(this,
                "YOUR_QUPAI_APP_KEY",
                "YOUR_QUPAI_APP_SECRET", uid);
    }

    @Override
    public void showError(String msg) {
        // Closes the waiting dialog before the toast, so a failed request does not leave it on
        // screen.
        dismissWaitingDialog();
        ToastUtil.showToast(this, msg);
    }

    public void loginSucc() {
        final UserInfo loginUser = mLoginResponse.getLoginUser();
        JPushUtil.setTags(getContext().getApplicationContext(), loginUser);
        // The user's uid, not a server token, is stored under PROP_KEY_USER_TOKEN.
        writePreference("PROP_KEY_USER_TOKEN", loginUser.getBaseUserInfo().getUid());
        writePreference("view_online_status", "" + loginUser.getStatus().getView_online_status());
        writePreference("info_status", "" + loginUser.getStatus().getInfo_status());//资料完成认证
        writePreference("ino_id_up_status", "" + loginUser.getStatus().getInfo_identity_up_status());//身份证认证
        writePreference("auth_fee_status", "" + loginUser.getStatus().getAuth_fees_status());
        writePreference("charm_status", "" + loginUser.getStatus().getCharm_status());//魅力认证
       // Each of the three more-info flags becomes "1" when its text is non-empty and
       // "MORE_INFO_NONE" otherwise; when getMoreInfo() is null, any earlier values stay as they
       // were.
       if (loginUser.getMoreInfo()!=null) {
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

            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getFamilyDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");//有家庭
            }
            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getJobDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");//有工作
            }
            if (!TextUtils.isEmpty(loginUser.getMoreInfo().getEmotionDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");//有感情
            }
        }
        // These profile fields are written only when non-empty, so an empty value leaves whatever
        // was stored before.
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getBirthday())) {
            writePreference("user_birthday", loginUser.getBaseUserInfo().getBirthday());//生日
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getHigh())) {
            writePreference("user_high", loginUser.getBaseUserInfo().getHigh());//身高
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAnnualIncome())) {
            writePreference("user_annual_income", loginUser.getBaseUserInfo().getAnnualIncome());//年收入
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAbode())) {
            writePreference("user_abode", loginUser.getBaseUserInfo().getAbode());//住所
        }
        if (!TextUtils.isEmpty(loginUser.getBaseUserInfo().getAboutMe())) {
            writePreference("user_about_me", loginUser.getBaseUserInfo().getAboutMe());// 关于我
        }
        // The dialog is dismissed before any navigation, so it is closed on both exits.
        dismissWaitingDialog();
        writePreference("pref_key_auth_fees_status", "" + loginUser.getStatus().getAuth_fees_status());
        // The trimmed phone is saved only if it is not stored yet, so the suggestion list gets no
        // repeats.
        if (!LoginAccountDao.getInstance().isExist(etPhone.getText().toString().trim())) {
            LoginAccountDao.getInstance().save(new LoginAccount(etPhone.getText().toString().trim()));
        }
        // An info_status of 0 opens the base profile screen; any other value resets the login user
        // and opens the main screen, and both paths finish this activity.
        if (loginUser.getStatus().getInfo_status() == 0) {
            Navigetor.navigateToBaseProfileAuth(LoginActivity.this);
            finish();
        } else {
            MYApplication.getInstance().resetLoginUser();
            readPreference("key_recommend_or_main");
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            String sysDatetime = fmt.format(calendar.getTime()) + MYApplication.getInstance().getLoginUser().getToken();
            boolean recom = sysDatetime.equals(readPreference("everyday"));
            Navigetor.navigateToMain(LoginActivity.this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoginStart() {
        // Uses the same waiting dialog as showLoading; onLoginEnd and showError close it.
        showWaitingDialog();
    }

    @Override
    public void onLoginEnd() {
        dismissWaitingDialog();
    }
}
