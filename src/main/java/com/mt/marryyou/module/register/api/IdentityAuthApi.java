/*
 * Sends identity verification data in one of two forms. commitIdInfo posts a map the caller has
 * built to the ID-card path and parses the reply as a BaseResponse. commitData builds its own map
 * from the logged-in user's token and the non-empty name, pic and card values, then posts it to
 * the picture path. commitData gives its listener the raw reply string without parsing it. The
 * class is a stateless singleton.
 */
package com.mt.marryyou.module.register.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.selmetix.base.response.BaseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class IdentityAuthApi extends MYApi {
    public static final String URL_ID_AUTH = "/user/identity_id_card";
    public static final String URL_INENTITY_AUTH = "/user/identity_pic";

    /**
     * 身份验证
     */
    public void commitIdInfo(Map<String,String> paramsMap, final OnLoadListener<BaseResponse> listener){
        // The caller's map receives the common parameters in place before it is posted.
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_ID_AUTH),paramsMap,new HttpUtil.HttpCallback(){
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse response = JsonParser.parserObject(resp,BaseResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    public void commitData(String name,
                           String phone,
                           String email,
                           String pics,
                           String card,
                           final OnCommitDataListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        // If getLoginUser() returns null, getToken() throws here and no request is sent.
        paramMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
        // A null or empty name, pic or card is left out of the form instead of being sent blank.
        if (!TextUtils.isEmpty(name)) {
            paramMap.put("name", name);
        }
        if (!TextUtils.isEmpty(pics)) {
            paramMap.put("pic", pics);
        }
        if (!TextUtils.isEmpty(card)) {
            paramMap.put("card", card);
        }
        paramMap.put("version", getApiVersion());
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_INENTITY_AUTH), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The body is passed on unparsed, so the listener decides how to read the reply.
                listener.onCommitSuccess(resp);
            }
        });

    }

    /**
     * Holder class: the instance is created on the first getInstance call, and class
     * initialization keeps that creation to a single instance.
     */
    private static class LazyHoder {
        private static IdentityAuthApi instance = new IdentityAuthApi();
    }

    private IdentityAuthApi() {

    }

    public static IdentityAuthApi getInstance() {
        return LazyHoder.instance;
    }

    public interface OnCommitDataListener {
        void onCommitSuccess(String resp);

        void onError(Exception e);
    }
}
