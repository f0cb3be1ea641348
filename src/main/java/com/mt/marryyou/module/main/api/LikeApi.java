/*
 * Sends like and unlike actions for another user, identified by to_uid, through a lazily created
 * singleton. Both methods add the common parameters before posting. Neither method parses the
 * reply.
 */
package com.mt.marryyou.module.main.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class LikeApi extends MYApi {
    private static final String URL_UNLIKE = "/user/unlike";
    private static final String URL_LIKE = "/user/like";

    private LikeApi(){}

    private static class LazyHolder{
        private static LikeApi instance = new LikeApi();
    }

    public static LikeApi getInstance(){
        return LazyHolder.instance;
    }

    public interface OnUnLikeListener {
        void onError(Exception e);

        void onUnlickSuccess();
    }


    /**
     * Any received response counts as success. The body is never read, so a reply reporting
     * failure still calls onUnlickSuccess.
     */
    public void unlike(String uid,final OnUnLikeListener listener){
        Map<String,String> paramMap = new HashMap<String, String>();
        paramMap.put("to_uid",uid);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_UNLIKE), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onUnlickSuccess();
            }
        });
    }


    public interface OnLikeUnLikeListener {
        void onError(Exception e);

        void onlikeUnlickSuccess(boolean isLike, String response);
    }

    public void likeUnlike(final boolean isLike, String uid, final OnLikeUnLikeListener listener){
        Map<String,String> paramMap = new HashMap<String,String>();
        paramMap.put("to_uid",uid);
        addCommonParams(paramMap);
        // Defaults to the unlike endpoint and switches to /user/like only when isLike is true.
        String url = getUrl(URL_UNLIKE);
        if(isLike)
            url = getUrl(URL_LIKE);
        HttpUtil.post(url, paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // isLike is passed back with the raw body so a single listener can tell which
                // action finished.
                listener.onlikeUnlickSuccess(isLike, response);
            }
        });
    }

}
