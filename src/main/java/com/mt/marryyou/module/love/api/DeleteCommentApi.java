/*
 * Sends a delete-comment request to the server and hands the result to a listener from the caller.
 * A single shared instance is reached through getInstance. loadData adds the common parameters to
 * the caller's map, posts it and reports either the exception or the parsed DeleteCommentResponse
 * through OnLoadSquareListener.
 */
package com.mt.marryyou.module.love.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.love.response.DeleteCommentResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class DeleteCommentApi extends MYApi{
    private static final String URL_GET_LOVE_DYNAMIC = "/user/dynamics_del_comment";

    private DeleteCommentApi(){

    }
    public static DeleteCommentApi getInstance(){
        return LazyHolder.instance;
    }

    /**
     * The instance is created when LazyHolder is first loaded, on the first getInstance call, and
     * class initialization guarantees that happens once even across threads.
     */
    private static class LazyHolder{
        private static DeleteCommentApi instance = new DeleteCommentApi();
    }
    /**
     * 删除评论http异步请求
     */
    public void loadData(Map<String, String> params, final OnLoadSquareListener listener){
        // The common parameters are applied to the caller's map before it is posted, so the
        // request carries both the caller's keys and the shared ones.
        addCommonParams(params);

        HttpUtil.post(getUrl(URL_GET_LOVE_DYNAMIC), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // The raw body is parsed into DeleteCommentResponse before the listener sees it.
                // The listener must be non-null, because it is called from both callbacks.
                DeleteCommentResponse response = JsonParser.parserObject(resp, DeleteCommentResponse.class);
                listener.onLoadSquareSuccess(response);
            }
        });
    }

    public interface OnLoadSquareListener {
        void onError(Exception e);
        void onLoadSquareSuccess(DeleteCommentResponse response);
    }
}
