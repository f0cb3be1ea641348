/*
 * Singleton client for user events: deleting an event entry, fetching a page of the event list,
 * and fetching the event banner. Each method builds a parameter map, runs it through
 * addCommonParams and POSTs it to its endpoint. The JSON reply is parsed into BaseResponse or
 * HuoDongResponse and passed to that method's own listener interface. The list call sets its token
 * from the login state instead of starting from getParamsMap. The banner call turns a parse
 * exception into an error response and reports the raw body through ExceptionApi.
 */
package com.mt.marryyou.module.hunt.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.api.ExceptionApi;
import com.mt.marryyou.common.bean.LoginUser;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.response.HuoDongResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class HuoDongApi extends MYApi {
    private static final String URL_HUODONG_DEL = "/user/user_event_set";
    private static final String URL_HUODONG_LIST = "/user/event_list";
    private static final String URL_HUODONG_BANNER = "/user/event_banner";

    public void delEventItem(String event_id, final OnDelEventListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);

        // event_id goes in after the common parameters, so it replaces any common entry of the
        // same key.
        paramsMap.put("event_id", event_id);

        HttpUtil.post(getUrl(URL_HUODONG_DEL), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onDelEventSuccess(JsonParser.parserObject(response, BaseResponse.class));
            }
        });
    }

    public interface OnDelEventListener {
        void onError(Exception e);

        void onDelEventSuccess(BaseResponse response);
    }

    private HuoDongApi() {
    }

    public interface HuoDongListListener {
        void onError(Exception e);

        void onGetHuoDongList(HuoDongResponse response);
    }

    public void getHuoDongList(String page, String maxTime, final HuoDongListListener listener) {
        // Starts from an empty HashMap rather than getParamsMap, so token and version are set here
        // by hand.
        Map<String, String> paramMap = new HashMap<>();
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        String token = "";
        // With no logged-in user the literal visitor token is sent, so the request still carries a
        // token.
        if (loginUser == null) {//未登录
            token = "i-am-visitor";
        } else {
            token = loginUser.getToken();
        }
        paramMap.put("token", token);

        paramMap.put("version", getApiVersion());
        paramMap.put("page", page);
        // Page size is fixed at ten items; page and max_time come from the caller as strings.
        paramMap.put("count", "10");
        paramMap.put("max_time", maxTime);

        addCommonParams(paramMap);

        HttpUtil.post(getUrl(URL_HUODONG_LIST), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                HuoDongResponse response = JsonParser.parserObject(resp, HuoDongResponse.class);
                listener.onGetHuoDongList(response);
            }
        });
    }

    public static HuoDongApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static HuoDongApi instance = new HuoDongApi();
    }

    public interface HuoDongBannerListListener {
        void onError(Exception e);

        void onGetHuoDongBanner(HuoDongResponse response);
    }

    public void getHuoDongBanner(final HuoDongBannerListListener listener) {
        Map<String, String> paramsMap = getParamsMap();
        addCommonParams(paramsMap);

        HttpUtil.post(getUrl(URL_HUODONG_BANNER), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                HuoDongResponse response = null;
                try {
                    response = JsonParser.parserObject(resp, HuoDongResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    response = new HuoDongResponse();
                    response.setErrMsg("数据解析错误,请重试!");
                    response.setErrCode(-1);
                    ExceptionApi.getInstance().commitException(URL_HUODONG_BANNER, resp);
                }
                listener.onGetHuoDongBanner(response);
            }
        });
    }
}
