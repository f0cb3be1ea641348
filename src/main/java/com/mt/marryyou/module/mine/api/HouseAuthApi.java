/*
 * Submits house or car ownership proof. One method picks both the endpoint and one extra field
 * from its type argument, then posts and returns the raw reply string or the error to a listener.
 * A single instance is built lazily through its holder class.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class HouseAuthApi extends MYApi {

    public static final String URL_HOUSE_AUTH = "/user/house_pic";
    public static final String URL_CAR_AUTH = "/user/car_pic";

    private HouseAuthApi() {

    }

    private static class LazyHolder {
        private static HouseAuthApi instance = new HouseAuthApi();
    }

    public static HouseAuthApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * state, num, disc and pics go out as title, number, mark and pic for both kinds; type must
     * not be null, because type.equals is called on it.
     */
    public void commitData(String type, String state, String num, String disc, String pics, String extra, final OnCommitDataListener listener) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("title", state);
        paramMap.put("number", num);
        paramMap.put("mark", disc);
        paramMap.put("pic", pics);
        addCommonParams(paramMap);
        String url = getUrl(URL_HOUSE_AUTH);
        // Only the exact string car_auth selects the car endpoint, with extra sent as car_brand.
        // Any other type, e.g. house_auth or a misspelling, falls through to the house endpoint
        // with extra sent as house_abode.
        if(type.equals("car_auth")){
            url = getUrl(URL_CAR_AUTH);
            paramMap.put("car_brand", extra);
        } else {
            paramMap.put("house_abode", extra);
        }
        HttpUtil.post(url, paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onCommitSuccess(response);
            }
        });
    }

    public interface OnCommitDataListener {
        void onCommitSuccess(String response);

        void onError(Exception e);
    }

}
