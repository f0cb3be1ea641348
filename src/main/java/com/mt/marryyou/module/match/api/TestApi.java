/*
 * Wraps four evaluation endpoints under the URL base that getIOSUrl builds, returning parsed
 * responses through an OnLoadListener. Each method builds a parameter map and adds the common
 * parameters last before sending the request. On a response it parses the body into its response
 * class and calls onSuccess; transport errors go to onError. The detail request is sent as POST,
 * and the answer, type-list and list requests as GET. One shared instance comes from a lazily
 * loaded holder class.
 */
package com.mt.marryyou.module.match.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.match.response.TestAnswerResponse;
import com.mt.marryyou.module.match.response.TestDetailResponse;
import com.mt.marryyou.module.match.response.TestListResponse;
import com.mt.marryyou.module.match.response.TestTypeListResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class TestApi extends MYApi {
    public static final String URL_TEST_ANSWER = "/evaluating/answer";
    public static final String URL_TEST_DETAIL = "/evaluating/test";
    public static final String URL_TEST_LIST = "/evaluating/list";
    public static final String URL_TEST_TYPE_LIST = "/evaluating/types";

    /**
     * eid is always sent as e_id; oid is optional and is sent as o_id only when it is neither null
     * nor empty.
     */
    public void loadTestDetail(String eid, String oid, final OnLoadListener<TestDetailResponse> listener) {
        Map<String, String> params = getParamsMap();
        params.put("e_id", eid);
        if (!TextUtils.isEmpty(oid)) {
            params.put("o_id", oid);
        }
        addCommonParams(params);
        HttpUtil.post(getIOSUrl(URL_TEST_DETAIL), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                TestDetailResponse response = JsonParser.parserObject(resp, TestDetailResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Sends e_id only, as a GET request, and parses the result into TestAnswerResponse.
     */
    public void loadTestAnswer(String eid, final OnLoadListener<TestAnswerResponse> listener) {
        Map<String, String> params = getParamsMap();
        params.put("e_id", eid);
        addCommonParams(params);
        HttpUtil.get(getIOSUrl(URL_TEST_ANSWER), params, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                TestAnswerResponse response = JsonParser.parserObject(resp, TestAnswerResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    private static class TestApiHolder {
        public static TestApi sInstance = new TestApi();
    }

    private TestApi() {
    }

    /**
     * Returns the holder's instance, created when TestApiHolder is first loaded; the private
     * constructor means no other instance is built from outside this class.
     */
    public static synchronized TestApi getInstance() {
        return TestApiHolder.sInstance;
    }

    /**
     * Neither list request takes arguments beyond the common parameters.
     */
    public void loadTestTypeList(final OnLoadListener<TestTypeListResponse> listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.get(getIOSUrl(URL_TEST_TYPE_LIST), params, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                TestTypeListResponse response = JsonParser.parserObject(resp, TestTypeListResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Same shape as loadTestTypeList, but it calls the list endpoint and parses into
     * TestListResponse.
     */
    public void loadTestList(final OnLoadListener<TestListResponse> listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.get(getIOSUrl(URL_TEST_LIST), params, new HttpUtil.HttpCallback() {

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                TestListResponse response = JsonParser.parserObject(resp, TestListResponse.class);
                listener.onSuccess(response);
            }
        });
    }
}
