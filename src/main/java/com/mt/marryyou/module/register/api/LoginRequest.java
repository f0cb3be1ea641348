/*
 * Posts the token-login request with a parameter map built here plus the common parameters. It
 * hands the parsed LoginResponse, or the transport error, to a LoginCallback. One lazily built
 * instance serves all callers.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.register.response.LoginResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

/**
 * Logs the current user in again with their token, for the signature the live service needs.
 */
public class LoginRequest extends MYApi {
    private static final String URL_TOKEN_LOGIN = "/user/token_login";

    private LoginRequest() {
    }

    public static LoginRequest getInstance() {
        return LazyHolder.instance;
    }

    public void login(final LoginCallback callback) {
        // Unlike the Huawei calls, the map comes from getParamsMap, so callers pass no parameters.
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_TOKEN_LOGIN), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }

            @Override
            public void onResponse(String response) {
                callback.onResponse(JsonParser.parserObject(response, LoginResponse.class));
            }
        });
    }

    /**
     * onResponse gets the parsed reply whatever status it carries; onError gets only transport
     * failures.
     */
    public interface LoginCallback {
        void onResponse(LoginResponse response);

        void onError(Exception error);
    }

    private static class LazyHolder {
        private static final LoginRequest instance = new LoginRequest();
    }
}
