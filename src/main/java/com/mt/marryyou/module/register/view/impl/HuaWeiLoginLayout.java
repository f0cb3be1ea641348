/*
 * Provides a clickable view that signs the user in through the vendor SDK and then sends the
 * returned identity to the server through HuaWeiLoginPresenter. Control runs click → performLogin
 * → HwPayUtil.signIn → onLoginSuccess → presenter.huaweiLogin, and the presenter answers through
 * onHuaWeiLoginSuccess or showError. The server reply either sends the user to phone binding or
 * stores profile and status flags in application preferences and opens the next registration step
 * or the main screen. A HuaWeiListener, when set, is told when the server request starts and ends.
 * The view's Context must be a FragmentActivity, because getActivity casts it.
 */
package com.mt.marryyou.module.register.view.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.layout.MvpFrameLayout;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.register.presenter.HuaWeiLoginPresenter;
import com.mt.marryyou.module.register.response.HuaWeiLoginResponse;
import com.mt.marryyou.module.register.view.HuaWeiLoginView;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.hw.bean.ErrorInfo;
import com.selmetix.hw.bean.VendorUser;
import com.selmetix.hw.listener.OnLoginListener;
import com.selmetix.hw.util.HwPayUtil;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class HuaWeiLoginLayout
        extends MvpFrameLayout<HuaWeiLoginView, HuaWeiLoginPresenter>
        implements HuaWeiLoginView{

    /**
     * Host told when the server request starts and ends. It stays null unless the activity
     * implements HuaWeiListener or setHuaWeiListener supplies one, and every call site checks for
     * null.
     */
    private HuaWeiListener mListener;

    public HuaWeiLoginLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public HuaWeiLoginLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HuaWeiLoginLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The click handler also calls this when presenter is still null.
     */
    @Override
    public HuaWeiLoginPresenter createPresenter() {
        return new HuaWeiLoginPresenter();
    }

    /**
     * Called by every constructor. The instanceof test runs on the result of the FragmentActivity
     * cast in getActivity.
     */
    private void init(){
        if(getActivity() instanceof HuaWeiListener){
            mListener = (HuaWeiListener) getActivity();
        }
        inflate(getContext(), R.layout.layout_huawei_login,this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes sure presenter exists before the sign-in callback calls huaweiLogin on it.
                if(presenter == null){
                    presenter = createPresenter();
                }
                performLogin();
            }
        });
    }

    private void performLogin(){
        // Starts the asynchronous SDK sign-in. The result arrives only through this listener.
        HwPayUtil.signIn(true, new OnLoginListener (){
            @Override
            public void onLoginSuccess(VendorUser vendorUser) {
                if(mListener != null){
                    // Runs only after the SDK sign-in succeeds and before the server request.
                    // onLoginEnd() is called from onHuaWeiLoginSuccess() or showError().
                    mListener.onLoginStart();
                }
                // Sends the open id, nickname and avatar from the SDK user to the server under
                // these keys.
                Map<String,String> paramsMap = new HashMap<>();
                paramsMap.put("open_id",vendorUser.getOpen_id());
                paramsMap.put("nick_name",vendorUser.getNick_name());
                paramsMap.put("avatar_pic",vendorUser.getAvatar_pic());
                presenter.huaweiLogin(paramsMap);
            }

            @Override
            public void onLoginError(ErrorInfo errorInfo) {
            }
        });
    }

    private void writePreference(String k, String v) {
        MYApplication.getInstance().writePreference(k, v);
    }

    private String readPreference(String k) {
        return MYApplication.getInstance().readPreference(k);
    }

    /**
     * Ends the listener's request bracket first, then branches on codeBindPhone. Any value other
     * than 0 takes the profile-caching path.
     */
    @Override
    public void onHuaWeiLoginSuccess(HuaWeiLoginResponse response) {
        if(mListener != null){
            mListener.onLoginEnd();
        }
        int codeBindPhone  = response.getUserInfo().getStatus().getCodeBindPhone();

        if(codeBindPhone == 0){//绑定手机验证短信验证码
            Navigetor.navigateToBindPhone(((FragmentActivity) getContext()),response.getUserInfo());
        }else {
            UserInfo loginUser = response.getUserInfo();
            // The uid is stored under the token key. Status ints are stored as strings by
            // appending "".
            writePreference("PROP_KEY_USER_TOKEN",
                    loginUser.getBaseUserInfo().getUid());
            writePreference("view_online_status",
                    loginUser.getStatus().getView_online_status() + "");
            writePreference("info_status", loginUser.getStatus().getInfo_status() + "");
            writePreference("ino_id_up_status", loginUser.getStatus().getInfo_identity_up_status() + "");
            writePreference("auth_fee_status", loginUser.getStatus().getAuth_fees_status() + "");
            writePreference("charm_status", loginUser.getStatus().getCharm_status() + "");

            // Each extra-info section is stored as "1" when its description is non-empty and
            // "MORE_INFO_NONE" otherwise. When getMoreInfo() is null, these keys keep whatever
            // value they had.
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

            if (loginUser.getMoreInfo() != null && !TextUtils.isEmpty(loginUser.getMoreInfo().getFamilyDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");
            }

            if (loginUser.getMoreInfo() != null && !TextUtils.isEmpty(loginUser.getMoreInfo().getJobDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");
            }

            if (loginUser.getMoreInfo() != null && !TextUtils.isEmpty(loginUser.getMoreInfo().getEmotionDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");
            }

            // Each profile field is written only when it is non-empty, so an empty field leaves
            // the earlier stored value in place.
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

            // The first status equal to 0 decides the screen, checked in the order info, identity
            // upload, then auth fees. For example, info_status 1 with identity status 0 opens
            // identity auth. Every branch finishes the activity after navigating.
            if (loginUser.getStatus().getInfo_status() == 0) {
                Navigetor.navigateToBaseProfileAuth(getActivity());
                this.getActivity().finish();

            } else if (loginUser.getStatus().getInfo_identity_up_status() == 0) {
                Navigetor.navigateToIdAuthInRegister(getActivity());
                this.getActivity().finish();
            } else if (loginUser.getStatus().getAuth_fees_status() == 0) {

                Navigetor.navigateToApply4Cert(getActivity());
                this.getActivity().finish();
            } else {

                // Resets the application's login user before getLoginUser() is read below.
                MYApplication.getInstance().resetLoginUser();

                readPreference("key_recommend_or_main");
                Calendar calendar = Calendar.getInstance();
                // The resulting string is the eight-digit day (yyyyMMdd) followed by the login
                // user's token.
                SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
                String sysDatetime = fmt.format(calendar.getTime()) + MYApplication.getInstance().getLoginUser().getToken();
                sysDatetime.equals(readPreference("everyday"));

                Navigetor.navigateToMain(getActivity());
                this.getActivity().finish();
            }
        }
    }

    /**
     * Throws ClassCastException if the view was created with a context that is not a
     * FragmentActivity.
     */
    private FragmentActivity getActivity() {
        return (FragmentActivity) getContext();
    }

    /**
     * Replaces any listener that init took from the activity.
     */
    public void setHuaWeiListener(HuaWeiListener huaWeiListener) {
        mListener = huaWeiListener;
    }

    /**
     * Closes the listener's request bracket, then toasts the presenter's message on the hosting
     * activity.
     */
    @Override
    public void showError(String msg) {
        if(mListener != null){
            mListener.onLoginEnd();
        }
        ToastUtil.showToast(getActivity(), msg);
    }


    /**
     * Its two calls bracket the server request. An activity that implements this interface is
     * picked up automatically in init.
     */
    public interface HuaWeiListener{
        void onLoginStart();
        void onLoginEnd();
    }
}
