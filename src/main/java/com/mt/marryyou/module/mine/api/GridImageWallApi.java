/*
 * Fetches one page of a user's photo list from /user/photo_list and delivers it parsed as
 * GridImageWallResponse. Unlike most calls here, it puts a token itself. That token is the
 * logged-in user's token when MYApplication has a login user, otherwise a fixed visitor value, so
 * the request can still be made while logged out. Errors go to the listener's onError.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.mine.response.GridImageWallResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class GridImageWallApi extends MYApi {

    public static final String URL_GET_PHOTOS = "/user/photo_list";

    private GridImageWallApi(){

    }

    private static class LazyHolder {
        private static GridImageWallApi instance = new GridImageWallApi();
    }

    public static GridImageWallApi getInstance() {
        return LazyHolder.instance;
    }

    public void loadPhotos(int page, String uid, final OnLoadPhotosListener listener){
        Map<String, String> paramMap = new HashMap<>();
        // Default sent when no one is logged in; replaced below by the logged-in user's token.
        String token = "i-am-visitor";
        // Checked before reading the token, so a logged-out state does not end in a
        // NullPointerException on getToken.
        if(MYApplication.getInstance().getLoginUser() != null){
            token = MYApplication.getInstance().getLoginUser().getToken();
        }
        paramMap.put("token", token);
        // page is sent as decimal text, e.g. 2 becomes "2"; count is fixed at 100 per page, so a
        // caller walks the wall by raising page.
        paramMap.put("page", "" + page);
        paramMap.put("uid", uid);
        paramMap.put("count", "100");
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_GET_PHOTOS), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                GridImageWallResponse response = JsonParser.parserObject(resp, GridImageWallResponse.class);
                listener.loadPhotosSuccess(response);
            }
        });
    }

    public interface OnLoadPhotosListener {

        void loadPhotosSuccess(GridImageWallResponse response);

        void onError(Exception e);

    }
}
