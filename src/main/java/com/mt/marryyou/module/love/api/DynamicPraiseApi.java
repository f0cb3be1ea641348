/*
 * Posts praise and step actions on a dynamic to the server. loadData takes a praise parameter map
 * built by the caller and returns a CommentPraiseResponse through OnLoadSquareListener. dynamicCai
 * builds its own map holding d_id and returns a plain BaseResponse through the generic
 * OnLoadListener. Both add the common parameters, post, parse the JSON body and forward either the
 * result or the exception, and the class is used through the single object from getInstance.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.love.response.CommentPraiseResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class DynamicPraiseApi extends MYApi{
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_praise";
    private static final String URL_CAI_DYNAMIC = "/user/dynamics_step";


    /**
     * Needs only the dynamic id, because getParamsMap supplies the starting map and the caller
     * does not build one.
     */
    public void dynamicCai(String d_id, final OnLoadListener<BaseResponse> listener) {
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        // d_id is put after the common parameters, so if a common parameter used the same key,
        // this value would replace it.
        params.put("d_id", d_id);
        HttpUtil.post(getUrl(URL_CAI_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The step reply is parsed as a plain BaseResponse, so the listener gets only the
                // fields that type holds.
                BaseResponse response = JsonParser.parserObject(resp, BaseResponse.class);
                listener.onSuccess(response);
            }
        });
    }
    private DynamicPraiseApi(){

    }
    public static DynamicPraiseApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * The JVM creates the instance once, on the first getInstance call.
     */
    private static class LazyHolder{
        private static DynamicPraiseApi instance = new DynamicPraiseApi();
    }
    /**
     * 点赞http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // Unlike dynamicCai, the caller builds this map and must include the keys that identify
        // what is praised.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The praise reply is parsed into CommentPraiseResponse, which is a different type
                // from the one the step request returns.
                CommentPraiseResponse response = JsonParser.parserObject(resp, CommentPraiseResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(CommentPraiseResponse response);
    }
}
