/*
 * Wraps the club endpoints in a single shared instance: each call takes request parameters, runs
 * them through the inherited addCommonParams, and posts them with HttpUtil. The reply body is
 * parsed by JsonParser into the matching response type and handed to the caller's listener through
 * onSuccess. Transport failures go to onError unparsed. Only getCitys builds its own parameter
 * map, so every other method posts the very map its caller passed in, with whatever
 * addCommonParams put into it.
 */
package com.mt.marryyou.module.club.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.club.response.ClubCityResponse;
import com.mt.marryyou.module.club.response.ClubOperResponse;
import com.mt.marryyou.module.club.response.ClubResponse;
import com.mt.marryyou.module.club.response.ClubUsersResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class CoffeeClubApi extends MYApi {
    private static final String TAG = CoffeeClubApi.class.getSimpleName();
    private static final String URL_COFFEE_CLUB = "/user/club_list";
    private static final String URL_CLUB_OPER = "/user/club_praise";
    private static final String URL_LOAD_USERS = "/user/self_recommend_list";
    private static final String URL_COFFEE_CLUB_CITYS = "/user/club_region";

    private CoffeeClubApi() {
    }

    /**
     * Holder idiom: the instance is created when LazyHolder is first touched, which happens in
     * getInstance, and the JVM's class initialisation makes that creation run once even across
     * threads.
     */
    private static class LazyHolder {
        private static CoffeeClubApi instance = new CoffeeClubApi();
    }

    public static CoffeeClubApi getInstance() {
        return CoffeeClubApi.LazyHolder.instance;
    }

    /**
     * The caller's map is the one posted, so anything added to it here stays in the caller's map
     * afterwards.
     */
    public void getClubs(Map<String, String> params, final OnLoadListener<ClubResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_COFFEE_CLUB), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // Parsing happens inside the callback, so a body that does not match ClubResponse
                // surfaces from here rather than through onError.
                ClubResponse response = JsonParser.parserObject(resp, ClubResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    public void operClub(Map<String, String> params, final OnLoadListener<ClubOperResponse> listener) {
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_CLUB_OPER), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                ClubOperResponse response = JsonParser.parserObject(resp, ClubOperResponse.class);
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Same flow as getClubs; the listener is captured without final, which Java 8 and later accept
     * because it is never reassigned.
     */
    public void loadClubUsers(Map<String, String> paramsMap, OnLoadListener<ClubUsersResponse> listener) {
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_LOAD_USERS), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, ClubUsersResponse.class));
            }
        });
    }

    public void getCitys(final OnLoadListener<ClubCityResponse> listener) {
        // No caller parameters are needed, so a fresh map from the inherited getParamsMap carries
        // only the common parameters.
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_COFFEE_CLUB_CITYS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                ClubCityResponse response = JsonParser.parserObject(resp ,ClubCityResponse.class);
                listener.onSuccess(response);
            }
        });
    }
}
