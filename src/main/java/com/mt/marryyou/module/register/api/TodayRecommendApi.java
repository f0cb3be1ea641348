/*
 * Fetches today's recommended users and asks the server for a system recommendation, through a
 * lazily created singleton. getRecommedUsers posts paging, gender and optional location, then
 * reads the err field itself: a zero err is parsed into a full TodayRecommendResponse, any other
 * value into an empty one carrying only the error code and message, and unreadable bodies go to
 * onError. requestRecommend posts only the common parameters and returns the raw text.
 */
package com.mt.marryyou.module.register.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.register.bean.TodayRecommendResponse;
import com.mt.marryyou.module.register.request.RecommendRequest;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;
import com.selmetix.baselib.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 今日推荐
 */
public class TodayRecommendApi extends MYApi {

    private static final String TAG = "TodayRecommendApi";
    private static final String URL_RECOMMEND_USERS = "/user/recommendedlist";
    private static final String URL_REQUEST_RECOMMEND = "/user/apply_recommend";

    public interface OnGetRecommendUsersListener {
        void onError(Exception exception);

        void onGetSuccess(TodayRecommendResponse recommendResponse);
    }

    /**
     * 获取推荐用户信息
     *
     * @param recommendRequest
     * @param onGetRecommendUsersListener
     */
    public void getRecommedUsers(RecommendRequest recommendRequest, final OnGetRecommendUsersListener onGetRecommendUsersListener) {

        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("token", recommendRequest.getToken());
        paramMap.put("version", getApiVersion());
        paramMap.put("gender", recommendRequest.getGender());
        // Page and page size are sent as decimal strings, so page 2 with size 20 gives "2" and
        // "20".
        paramMap.put("page", recommendRequest.getPage() + "");
        paramMap.put("count", recommendRequest.getPageSize() + "");
        paramMap.put("timestamp", recommendRequest.getTimestamp());
        // Longitude and latitude are each sent only when non-empty, so a missing coordinate leaves
        // its key out; token, gender and timestamp are always put.
        if (!TextUtils.isEmpty(recommendRequest.getLongitude())) {
            paramMap.put("longitude", recommendRequest.getLongitude());
        }
        if(!TextUtils.isEmpty(recommendRequest.getLatitude())){
            paramMap.put("latitude",recommendRequest.getLatitude());
        }
        addCommonParams(paramMap);
        HttpUtil.post(getUrl(URL_RECOMMEND_USERS), paramMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                onGetRecommendUsersListener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                TodayRecommendResponse recommendResponse;
                try {
                    LogUtils.e(TAG, response);
                    JSONObject object = new JSONObject(response);
                    int errCode = object.getInt("err");
                    // Example: err 0 takes the full parse; err 1 or any other value builds an
                    // empty TodayRecommendResponse, so the listener always gets the same type and
                    // checks its error code.
                    if (errCode == 0) {
                        recommendResponse = JsonParser.parserObject(response, TodayRecommendResponse.class);
                    } else {
                        BaseResponse baseResponse = JsonParser.parserObject(response, BaseResponse.class);
                        recommendResponse = new TodayRecommendResponse();
                        recommendResponse.setErrCode(baseResponse.getErrCode());
                        recommendResponse.setErrMsg(baseResponse.getErrMsg());
                    }
                } catch (Exception e) {
                    // If the body is not JSON or has no numeric err, the exception is printed
                    // and passed to onError.
                    e.printStackTrace();
                    onGetRecommendUsersListener.onError(e);
                    return;
                }
                // Called outside the try, so an exception thrown by the listener is not caught
                // here and is not reported back through onError.
                onGetRecommendUsersListener.onGetSuccess(recommendResponse);
            }

        });
    }

    /**
     * 请求系统推荐
     */
    public void requestRecommend(final OnRequestRecommendListener listener) {
        // Only the common parameters are sent, and the raw body goes to requestRecommendSuccess
        // unparsed for any response.
        Map<String, String> paramsMap = new HashMap<String, String>();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_REQUEST_RECOMMEND), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception exception) {
                listener.onError(exception);
            }

            @Override
            public void onResponse(String response) {
                listener.requestRecommendSuccess(response);
            }
        });
    }

    public interface OnRequestRecommendListener {
        void onError(Exception exception);

        void requestRecommendSuccess(String response);
    }

    //private constructor
    private TodayRecommendApi() {
    }

    //static inner class
    private static class LazyHolder {
        /**
         * Created on the first getInstance call and reused by all later callers.
         */
        private static TodayRecommendApi instance = new TodayRecommendApi();
    }

    public static TodayRecommendApi getInstance() {
        return LazyHolder.instance;
    }
}
