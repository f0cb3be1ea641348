/*
 * Singleton client for the private marriage service record. getPrvateSericeInfo fetches it and
 * parses the reply into PrvateSericeInfoResponse. commitPrivateServiceInfo posts the fields of a
 * PrivateServiceInfoRequest and returns the raw reply text. Each call starts from getParamsMap
 * plus the common parameters and reports failure through its listener's onError.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.hunt.request.PrivateServiceInfoRequest;
import com.mt.marryyou.module.hunt.response.PrvateSericeInfoResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

/**
 * 私人服务 APi
 */
public class PrivateServiceApi extends MYApi {
    public static final String GET_PRIVATE_SERVICE = "/user/get_private_marriage";
    public static final String EDIT_PRIVATE_SERVICE = "/user/update_private_marriage";

    private PrivateServiceApi() {
    }

    public static PrivateServiceApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Unlike the holders in the other APIs, this one and its field are public, so the instance can
     * also be reached directly as LazyHolder.instance.
     */
    public static class LazyHolder {
        public static PrivateServiceApi instance = new PrivateServiceApi();
    }

    public interface OnGetPrivateServiceListener {
        void onError(Exception e);

        void onGetSuccess(PrvateSericeInfoResponse response);
    }

    public interface OnEditPrivateServiceListener {
        void onError(Exception e);

        /**
         * Receives the unparsed response body; callers must parse it themselves.
         */
        void onEditSuccess(String response);
    }

    public void getPrvateSericeInfo(final OnGetPrivateServiceListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);

        HttpUtil.post(getUrl(GET_PRIVATE_SERVICE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                PrvateSericeInfoResponse response = JsonParser.parserObject(resp, PrvateSericeInfoResponse.class);
                listener.onGetSuccess(response);
            }
        });
    }

    public void commitPrivateServiceInfo(PrivateServiceInfoRequest request, final OnEditPrivateServiceListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);

        // Request fields are copied after the common parameters, so they replace any common entry
        // with the same key: toUid as to_uid, phone, weixin, scene, rate, and datingTime as
        // dating_time.
        paramsMap.put("to_uid", request.getToUid());
        paramsMap.put("phone", request.getPhone());
        paramsMap.put("weixin", request.getWeixin());
        paramsMap.put("scene", request.getScene());
        paramsMap.put("rate", request.getRate());
        paramsMap.put("dating_time", request.getDatingTime());

        HttpUtil.post(getUrl(EDIT_PRIVATE_SERVICE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onEditSuccess(response);
            }
        });
    }


}
