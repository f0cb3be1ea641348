/*
 * Client for the user's interest tags. It can load the full tag catalogue, the user's own tags and
 * the items under one parent tag. It can also save chosen items for a parent, fetch matches
 * recommended by interest, and invite another user to fill in tags. Each method builds its
 * parameters, posts through HttpUtil and turns the reply into the type its listener expects,
 * except the save call, which passes the raw string. Failures go to the listener's onError, and
 * addInterestDetailItem is the one method that tolerates a null listener.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.main.response.MatchResponse;
import com.mt.marryyou.module.mine.response.DetailInterestResponse;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class InterestApi extends MYApi {

    private static final String URL_All_INTEREST = "/user/hobby_type_tags";
    private static final String URL_USER_INTEREST = "/user/hobby_info";
    private static final String URL_DETAIL_INTEREST = "/user/hobby_info_type";
    private static final String URL_MATCH_INTEREST = "/user/hobby_recommend";
    private static final String URL_ADD_INTEREST_DETAIL = "/user/hobby_type_save";
    private static final String URL_INVITE = "/user/tags_invite";

    /**
     * Unlike the other methods, it takes its map from getParamsMap in MYApi instead of a new
     * HashMap plus addCommonParams. The reply is parsed as the base BaseResponse and handed to the
     * shared generic OnLoadListener.
     */
    public void invite(String toUid, final OnLoadListener<BaseResponse> listener){
        Map<String, String> paramsMap = getParamsMap();
        paramsMap.put("to_uid", toUid);
        HttpUtil.post(getUrl(URL_INVITE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BaseResponse resp = JsonParser.parserObject(response, BaseResponse.class);
                listener.onSuccess(resp);
            }
        });
    }

    /**
     * result goes out as hobby_tags under the parent pid as one string, so several chosen items
     * must be joined by the caller.
     */
    public void addInterestDetailItem(String pid, String result, final OnAddInterestDetailListener listener){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("hobby_tags", result);
        paramsMap.put("pid", pid);
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_ADD_INTEREST_DETAIL), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                // The null check lets callers save without listening for the result; the success
                // path below has the same check.
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    listener.onAddSuccess(response);
                }
            }
        });
    }

    public interface OnAddInterestDetailListener{
        void onAddSuccess(String response);
        void onError(Exception e);
    }

    /**
     * Sends only the common parameters; the reply is parsed into MatchResponse from the main
     * module.
     */
    public void matchInterest(final OnMatchInterestListener listener){
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_MATCH_INTEREST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                MatchResponse resp = JsonParser.parserObject(response, MatchResponse.class);
                listener.onMatchSuccess(resp);
            }
        });
    }

    public interface OnMatchInterestListener{
        void onMatchSuccess(MatchResponse response);
        void onError(Exception e);
    }

    /**
     * Private so that getInstance is the only way to obtain this client.
     */
    private InterestApi() {

    }

    private static class LazyHolder {
        private static InterestApi instance = new InterestApi();
    }

    public static InterestApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * hasPersonalTag is sent as decimal text under is_tags, e.g. 1 becomes "1"; here
     * addCommonParams runs before the method's own key is put.
     */
    public void loadUserInterest(int hasPersonalTag, final OnLoadInterestListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        paramsMap.put("is_tags", "" + hasPersonalTag);
        HttpUtil.post(getUrl(URL_USER_INTEREST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                UserInterestResponse resp = JsonParser.parserObject(response, UserInterestResponse.class);
                listener.onLoadSuccess(resp);
            }
        });
    }

    /**
     * The catalogue is parsed into UserInterestResponse, the same type loadUserInterest uses, so
     * both results share one shape on the client.
     */
    public void loadAllInterests(final OnLoadAllInterestsListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_All_INTEREST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                UserInterestResponse resp = JsonParser.parserObject(response, UserInterestResponse.class);
                listener.onLoadSuccess(resp);
            }
        });
    }

    /**
     * pid selects the parent tag whose items are listed; the reply is parsed as
     * DetailInterestResponse.
     */
    public void loadDetailInterest(String pid, final OnLoadDetailInterestListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        paramsMap.put("pid", pid);
        HttpUtil.post(getUrl(URL_DETAIL_INTEREST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                DetailInterestResponse resp = JsonParser.parserObject(response, DetailInterestResponse.class);
                listener.onLoadSuccess(resp);
            }
        });
    }

    /**
     * Callers must pass a non-null listener to every method except addInterestDetailItem, since
     * the callbacks call it without a check.
     */
    public interface OnLoadInterestListener {
        void onLoadSuccess(UserInterestResponse response);
        void onError(Exception e);
    }

    /**
     * Declares the same two methods as OnLoadInterestListener, so a class implementing both has a
     * single onLoadSuccess that serves both load calls.
     */
    public interface OnLoadAllInterestsListener {
        void onLoadSuccess(UserInterestResponse response);
        void onError(Exception e);
    }

    public interface OnLoadDetailInterestListener {
        void onLoadSuccess(DetailInterestResponse response);
        void onError(Exception e);
    }
}
