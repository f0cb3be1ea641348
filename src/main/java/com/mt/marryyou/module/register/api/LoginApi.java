/*
 * Wraps the login endpoints in a lazily created singleton: each method builds a form map, posts it
 * through HttpUtil and hands the result to a LoginListener. Every response body is parsed into a
 * LoginResponse and passed to loginSuccess, so transport failures reach onError while
 * server-reported failures arrive inside the parsed response. The info-only token login also
 * stores the user's real-name auth status in preferences before calling back. The password login
 * sends country code, phone and password instead of a token.
 */
package com.mt.marryyou.module.register.api;

import android.util.Log;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取登录 Token 信息接口
 */

public class LoginApi extends MYApi {

    private static final String URL_TOKEN_LOGIN = "/public/token_login";
    public static final String URL_LOGIN = "/public/login";


    /**
     * Shared callback for all login methods here; loginSuccess fires for every HTTP response the
     * callback receives, not only ones the server accepted, so callers must check the parsed
     * response themselves.
     */
    public interface LoginListener {
        void onError(Exception e);

        void loginSuccess(LoginResponse response);
    }

    /**
     * Login，只是获取信息
     */
    public void loginByTokenJustGetInfo(int codeVest, final LoginListener listener) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        addCommonParams(paramsMap);
        // is_vest is put after addCommonParams, so it replaces any value of that key the common
        // parameters set.
        paramsMap.put("is_vest", codeVest + "");

        // Captured before the request so the callback can log the round-trip time in milliseconds.
        final long startTime = System.currentTimeMillis();
        HttpUtil.post(getUrl("/public/token_login_two"), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                listener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                long during = System.currentTimeMillis() - startTime;
                Log.e("Time", "during" + during);
                LoginResponse loginResponse = JsonParser.parserObject(response, LoginResponse.class);
                // The auth status is written only when both the login user and its base info are
                // present; otherwise the stored preference keeps whatever value it already had.
                if(loginResponse.getLoginUser()!=null&&loginResponse.getLoginUser().getBaseUserInfo()!=null){
                    // Stays 0 when real info or its auth object is missing, so a user without an
                    // auth record is saved as "0".
                    int state = 0;
                    if(loginResponse.getLoginUser().getBaseUserInfo().getRealInfo()!=null&&loginResponse.getLoginUser().getBaseUserInfo().getRealInfo().getAuth()!=null){
                        state = loginResponse.getLoginUser().getBaseUserInfo().getRealInfo().getAuth().getAuthStatus();
                    }
                    // Stored as a string (status 2 becomes "2") and written before loginSuccess,
                    // so the listener already sees the new value.
                    MYApplication.getInstance().writePreference("pref_key_real_auth_status",state+"");

                }


                listener.loginSuccess(loginResponse);
            }
        });
    }

    /**
     * Login token
     */
    public void loginByToken(int codeVest, final LoginListener listener) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        addCommonParams(paramsMap);
        paramsMap.put("is_vest", codeVest + "");

        final long startTime = System.currentTimeMillis();
        // Same request and timing log as loginByTokenJustGetInfo but on URL_TOKEN_LOGIN and
        // without touching preferences; only the common parameters and is_vest are sent.
        HttpUtil.post(getUrl(URL_TOKEN_LOGIN), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                listener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                long during = System.currentTimeMillis() - startTime;
                Log.e("Time", "during" + during);
                LoginResponse loginResponse = JsonParser.parserObject(response, LoginResponse.class);
                listener.loginSuccess(loginResponse);
            }
        });
    }

    /**
     * Token login for the main app (is_vest 1, as the other callers pass).
     */
    public void loginByToken(String token, final LoginListener listener) {
        loginByToken(token, 1, listener);
    }

    /**
     * login by token
     */
    public void loginByToken(String token, int codeVest, final LoginListener listener) {
        Map<String, String> paramsMap = new HashMap<String, String>();
        // The token is put before addCommonParams, so a "token" key set by the common parameters
        // would replace it; is_vest goes in last and wins.
        paramsMap.put("token", token);
        addCommonParams(paramsMap);
        paramsMap.put("is_vest", codeVest + "");
        HttpUtil.post(getUrl(URL_TOKEN_LOGIN), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                listener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                LoginResponse loginResponse = JsonParser.parserObject(response, LoginResponse.class);
                listener.loginSuccess(loginResponse);
            }
        });
    }

    /**
     * login
     */
    public void login(String countryCode, String phone, String pwd, String config,
                      int codeVest, final LoginListener loginListener) {

        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("is_vest", codeVest + "");
        paramMap.put("country_code", countryCode);
        paramMap.put("phone", phone);
        paramMap.put("password", pwd);

        // Common parameters are added after the credentials, so on a shared key their value takes
        // precedence.
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_LOGIN), paramMap, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception exception) {
                loginListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                LoginResponse loginResponse = JsonParser.parserObject(response,
                        LoginResponse.class);
                loginListener.loginSuccess(loginResponse);
            }
        });
    }

    //private constructor
    private LoginApi() {
    }

    //static inner class
    private static class LazyHolder {
        /**
         * Created when LazyHolder is first touched, on the first getInstance call; JVM class
         * initialization runs once, so concurrent first calls share one instance.
         */
        private static LoginApi instance = new LoginApi();
    }

    public static LoginApi getInstance() {
        return LoginApi.LazyHolder.instance;
    }
}
