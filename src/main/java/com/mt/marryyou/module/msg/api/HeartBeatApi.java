/*
 * Singleton client that loads one page of "like" relations in either direction and hands the
 * parsed HeartBeatResponse to its own listener interface. loadData builds a fresh parameter map
 * from the paging arguments, adds common parameters, picks one of two endpoint paths from type and
 * posts. Replies are parsed by JsonParser and passed to onLoadSucess, and transport failures go to
 * onError.
 */
package com.mt.marryyou.module.msg.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.msg.response.HeartBeatResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class HeartBeatApi extends MYApi {
    public interface OnLoadDataListener {
        public void onError(Exception e);

        public void onLoadSucess(HeartBeatResponse response);

    }

    private static final String URL_LIKE_ME = "/user/liked_me";
    private static final String URL_LIKE_LIST = "/user/like_list";

    private HeartBeatApi() {
    }

    /**
     * @param type     0 我喜欢的  1 喜欢我的
     * @param page     页码
     * @param count    当前取的数量
     * @param max_time 当前取的最大时间戳
     */
    public void loadData(int type, int page, int count, String max_time, final OnLoadDataListener listener) {
        // Numbers are sent as decimal strings, for example page 2 and count 20 become "2" and
        // "20". max_time is put as given.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", page + "");
        paramsMap.put("count", count + "");
        paramsMap.put("max_time", max_time);

        addCommonParams(paramsMap);
        String url = "";
        // Type 0 maps to the like-list path and type 1 to the liked-me path.
        switch (type) {
            case 0:
                url = getUrl(URL_LIKE_LIST);
                break;
            case 1:
                url = getUrl(URL_LIKE_ME);
                break;
        }
        HttpUtil.post(url, paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                HeartBeatResponse heartBeatResponse = JsonParser.parserObject(resp, HeartBeatResponse.class);
                listener.onLoadSucess(heartBeatResponse);

            }
        });
    }

    public static HeartBeatApi getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static HeartBeatApi instance = new HeartBeatApi();
    }
}
