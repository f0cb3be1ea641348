package com.mt.marryyou.utils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.selmetix.baselib.utils.HttpUtil;

/**
 * Posts a form and hands back the answer's text.
 */
public class MYHttpUtils {
    private static final int FLAG_POST = 1;

    public static void getJsonFromNetByPost(String url, RequestParams params, final JsonCallBack callBack) {
        getJsonFromNetByPost(url, params, callBack, FLAG_POST);
    }

    /** flag is handed back to the callback, so one callback can tell its requests apart. */
    public static void getJsonFromNetByPost(String url, RequestParams params, final JsonCallBack callBack, final int flag) {
        HttpUtil.post(url, params.getBodyParams(), new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                callBack.callBackFailure(new HttpException(e), e.getMessage(), flag);
            }

            @Override
            public void onResponse(String response) {
                callBack.callBackSuccess(response, flag);
            }
        });
    }

    public interface JsonCallBack {
        void callBackSuccess(String json, int flag);

        void callBackFailure(HttpException error, String msg, int flag);
    }
}
