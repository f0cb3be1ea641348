/*
 * Asks the server what identity certification costs. loadCertPrice posts the common parameters to
 * the auth-cost path. The parsed CertPriceResponse goes to the caller's listener, or the exception
 * if the request fails.
 */
package com.mt.marryyou.module.register.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.register.response.CertPriceResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class Apply4CertApi extends MYApi {
    /**
     * The JVM builds the single instance when this nested class is first initialized, which
     * happens on the first getInstance call. Class-initialization locking means concurrent first
     * calls still create only one instance.
     */
    private static class LazyHolder {
        private static Apply4CertApi instance = new Apply4CertApi();
    }

    private Apply4CertApi() {
    }

    private static final String URL_APPLY4CERT = "/user/auth_cost";

    public static Apply4CertApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadCertPrice(String token, final OnLoadCertPriceListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        // The reply body is parsed as a CertPriceResponse and passed on without any check of its
        // contents.
        HttpUtil.post(getUrl(URL_APPLY4CERT), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                CertPriceResponse response = JsonParser.parserObject(resp, CertPriceResponse.class);
                listener.onLoadCertPriceSuccess(response);
            }
        });
    }

    public interface OnLoadCertPriceListener {
        void onLoadCertPriceSuccess(CertPriceResponse response);

        void onError(Exception e);
    }
}
