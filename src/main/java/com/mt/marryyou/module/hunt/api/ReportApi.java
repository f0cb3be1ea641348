/*
 * Singleton client that submits a user report. report turns a ReportRequest into form parameters,
 * adds the common parameters and posts them to the inform endpoint, then passes the parsed
 * BaseResponse to OnReportListener. The listener's onError receives no exception, so the cause of
 * a failure is not available to it.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.request.ReportRequest;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 健男健女提交举报
 */
public class ReportApi extends MYApi {

    private static final String URL_REPORT = "/user/user_inform";

    private ReportApi() {
    }

    public static ReportApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static ReportApi instance = new ReportApi();
    }

    public interface OnReportListener {
        void onError();

        void onSuccess(BaseResponse response);
    }

    public void report(ReportRequest request, final OnReportListener listener) {
        Map<String, String> paramsMap = buildParams(request);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_REPORT), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError();
            }

            @Override
            public void onResponse(String resp) {
                BaseResponse response = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Builds a fresh map from the request alone: token and version come from the request rather
     * than getParamsMap, reportType is sent as inform_type and getPics as pic.
     */
    private Map<String, String> buildParams(ReportRequest request) {
        Map<String, String> params = new HashMap<>();
        params.put("token", request.getToken());
        params.put("to_uid", request.getToUid());
        params.put("inform_type", request.getReportType());
        params.put("remark", request.getRemark());
        params.put("version", request.getApiVersion());
        params.put("pic", request.getPics());
        params.put("configure", request.getConfigure());
        return params;
    }
}
