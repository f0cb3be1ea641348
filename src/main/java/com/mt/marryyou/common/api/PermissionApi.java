/*
 * Singleton with two permission calls, each of which adds the common parameters first.
 * checkPermission posts a power type, with an optional target uid, and returns the raw reply.
 * parsePermissionError posts an error code and turns the reply into a PaymentTipResponse.
 */
package com.mt.marryyou.common.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.response.PaymentTipResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import com.selmetix.baselib.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class PermissionApi extends MYApi {


    public final static String URL_CHECK_PERMISSION = "/user/power";

    private static class LazyHolder {
        private static PermissionApi instance = new PermissionApi();
    }

    private PermissionApi() {
    }

    public static PermissionApi getInstance() {
        return LazyHolder.instance;
    }

    public void checkPermission(PermissionRequest request, final OnCheckPermissionListener listener) {

        Map<String, String> params = new HashMap<>();
        addCommonParams(params);
        params.put("power_type", request.getPowerType());
        // power_type is always put, even when it is null. to_uid is left out when it is empty or
        // null.
        if (!TextUtils.isEmpty(request.getToUid())) {
            params.put("to_uid", request.getToUid());
        }
        HttpUtil.post(getUrl(URL_CHECK_PERMISSION), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The raw reply is logged at error level under the tag "SEARCH" before it is
                // passed on unparsed.
                LogUtils.e("SEARCH", response);
                listener.onCheckPermissonResponse(response);
            }
        });
    }

    public final static String URL_PERMISSION_ERROR = "/user/package";

    public void parsePermissionError(int errCode, final OnParsePermissionErrorListener listener) {
        Map<String, String> params = new HashMap<>();
        addCommonParams(params);
        params.put("error_code", "" + errCode);
        HttpUtil.post(getUrl(URL_PERMISSION_ERROR), params, new HttpUtil.HttpCallback() {
            // Failures are passed on to the listener's onError.
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                LogUtils.e("haha", resp);
                PaymentTipResponse response;
                // This is a plain substring test on the whole text, so a reply containing "items"
                // anywhere takes this branch, even if the word is inside a message. In the other
                // branch only errCode and errMsg are kept. Either way the listener always gets a
                // PaymentTipResponse.
                if (resp.contains("items")) {
                    response = JsonParser.parserObject(resp, PaymentTipResponse.class);
                } else {
                    BaseResponse baseResponse = JsonParser.parserObject(resp, BaseResponse.class);
                    response = new PaymentTipResponse();
                    response.setErrCode(baseResponse.getErrCode());
                    response.setErrMsg(baseResponse.getErrMsg());
                }
                listener.OnParsePermissionErrorSuccess(response);
            }
        });
    }

    public interface OnCheckPermissionListener {
        void onCheckPermissonResponse(String response);

        void onError(Exception e);
    }

    public interface OnParsePermissionErrorListener {
        void OnParsePermissionErrorSuccess(PaymentTipResponse response);

        void onError(Exception e);
    }
}
