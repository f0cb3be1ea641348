/*
 * Asks the server for places around a coordinate. commitCharmData turns the request's longitude
 * and latitude into a new parameter map through buildParams, and then adds the common parameters
 * and posts it. It passes either the parsed GetAroundAdressResponse or the exception to
 * OnCommitCharmDataListener. The single instance comes from getInstance.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.request.GetAroundAdressRequest;
import com.mt.marryyou.module.love.response.GetAroundAdressResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class GetAroundAdressApi extends MYApi{
    private static final String URL_COMMIT_CHARM_DATA="/user/get_around";


    private GetAroundAdressApi(){

    }

    public static GetAroundAdressApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * Holder idiom, so the instance is built on the first getInstance call and only once.
     */
    private static class LazyHolder{
        private static GetAroundAdressApi instance = new GetAroundAdressApi();
    }


    public void commitCharmData(GetAroundAdressRequest getAroundAdressRequest,final OnCommitCharmDataListener listeners) {
        // A new map is built on every call, so two requests never share parameter state.
        Map<String, String> paramMap = buildParams(getAroundAdressRequest);
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_COMMIT_CHARM_DATA), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listeners.onError(e);
            }

            @Override
            public void onResponse(String resp) {

                // The body is parsed into GetAroundAdressResponse before it reaches the listener.
                GetAroundAdressResponse charmResponse = JsonParser.parserObject(resp, GetAroundAdressResponse.class);
                listeners.onCommitCharmDataSuccess(charmResponse);

            }
        });
    }

    /**
     * The coordinates are sent as the strings the request holds, with no parsing or range check. A
     * null from either getter is stored as a null value, which HashMap allows.
     */
    private Map<String, String> buildParams(GetAroundAdressRequest getAroundAdressRequest) {
        Map<String,String> paramMap = new HashMap<String,String>();
        paramMap.put("longitude", getAroundAdressRequest.getLongitude());
        paramMap.put("latitude", getAroundAdressRequest.getLatitude());
        return paramMap;
    }


    /**
     * Receives either the parsed response on success or the exception from the HTTP layer.
     */
    public interface OnCommitCharmDataListener{
        void onCommitCharmDataSuccess(GetAroundAdressResponse charmResponse);

        void onError(Exception e);
    }


}
