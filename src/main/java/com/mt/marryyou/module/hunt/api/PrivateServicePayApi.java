/*
 * Singleton client that loads the private service package list. loadData posts only the
 * getParamsMap and common parameters to the package endpoint. It delivers the reply parsed as
 * VipServiceResponse, or the exception on failure.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.VipServiceResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class PrivateServicePayApi extends MYApi {
    public static final String URL_PRIVATE_SERVICE_PACKAGE = "/user/private_package";

    private PrivateServicePayApi() {
    }

    public static PrivateServicePayApi getInstance() {
        return LazyHolder.instance;
    }

    public static class LazyHolder {
        public static PrivateServicePayApi instance = new PrivateServicePayApi();
    }

    public interface OnPrivateServiceLoadListener {
        void onError(Exception e);

        void onLoadSuccess(VipServiceResponse response);
    }

    public void loadData(final OnPrivateServiceLoadListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);

        HttpUtil.post(getUrl(URL_PRIVATE_SERVICE_PACKAGE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            // Whatever parserObject returns is passed straight to onLoadSuccess, with no fallback
            // response as in the banner and hot-search calls.
            @Override
            public void onResponse(String resp) {
                VipServiceResponse response = JsonParser.parserObject(resp, VipServiceResponse.class);
                listener.onLoadSuccess(response);
            }
        });
    }
}
