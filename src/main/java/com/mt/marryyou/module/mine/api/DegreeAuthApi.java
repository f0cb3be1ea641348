/*
 * Submits education proof to /user/education_pic and gives the listener either the parsed
 * DegreeAuthResponse or the error; one lazily built instance serves all callers.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.mine.response.DegreeAuthResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class DegreeAuthApi extends MYApi {

    public static final String URL_DEGREE_AUTH = "/user/education_pic";


    private DegreeAuthApi() {

    }

    private static class LazyHolder {
        private static DegreeAuthApi instance = new DegreeAuthApi();
    }

    public static DegreeAuthApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * The keys differ from the parameter names: college goes out as school, degree as
     * education_code and pics as pic. pics is a single string value, so several pictures must be
     * joined by the caller before this call.
     */
    public void commitData(String college, String degree, String pics, final OnCommitDataListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("school", college);
        paramMap.put("pic", pics);
        paramMap.put("education_code", degree);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_DEGREE_AUTH), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The reply is turned into a DegreeAuthResponse here, so listeners get a typed
                // object instead of JSON text.
                DegreeAuthResponse resp = JsonParser.parserObject(response, DegreeAuthResponse.class);
                listener.onCommitSuccess(resp);
            }
        });
    }

    public interface OnCommitDataListener {
        void onCommitSuccess(DegreeAuthResponse response);

        void onError(Exception e);
    }

}
