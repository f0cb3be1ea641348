/*
 * Singleton client for a robot chat: one call fetches the message history and the other submits a
 * question. Both start from the map returned by getParamsMap, add common parameters and post
 * through HttpUtil. Replies are parsed with JsonParser into RobotMessageResponse or
 * QuestionResponse and passed to the generic OnLoadListener's onSuccess. Transport errors are
 * forwarded to onError unchanged.
 */
package com.mt.marryyou.module.msg.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.msg.response.QuestionResponse;
import com.mt.marryyou.module.msg.response.RobotMessageResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class RobotServiceApi extends MYApi{
    private static final String URL_SEND="/user/set_robot";
    private static final String URL_HISTORY="/user/get_robot";


    private RobotServiceApi(){}


    /**
     * History takes no caller parameters, so only what getParamsMap and addCommonParams supply is
     * sent.
     */
    public void loadHistory(final OnLoadListener<RobotMessageResponse> onLoadListener){
        Map<String,String> paramsMap=getParamsMap();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_HISTORY), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                onLoadListener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                RobotMessageResponse robotMessageResponse= JsonParser.parserObject(response,RobotMessageResponse.class);
                onLoadListener.onSuccess(robotMessageResponse);
            }
        });
    }


    /**
     * The question text goes under "question" and is_answer as its decimal string, for example 1
     * becomes "1". Both are put before addCommonParams runs.
     */
    public void send(String content,int is_answer,final OnLoadListener<QuestionResponse> onLoadListener){
        Map<String,String> paramsMap=getParamsMap();
        paramsMap.put("question",content);
        paramsMap.put("is_answer",is_answer+"");
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_SEND), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                onLoadListener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                QuestionResponse questionResponse= JsonParser.parserObject(response,QuestionResponse.class);
                onLoadListener.onSuccess(questionResponse);
            }
        });
    }

    private static class LazyHolder {
        public static RobotServiceApi instance = new RobotServiceApi();
    }

    public static RobotServiceApi getInstance() {
        return LazyHolder.instance;
    }
}
