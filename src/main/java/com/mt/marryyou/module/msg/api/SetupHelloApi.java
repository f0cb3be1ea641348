/*
 * Singleton client for a custom greeting setting, with one call to load the current options and
 * one to save a choice. loadData posts only the common parameters and parses the reply into
 * SetupHelloResponse. saveHello posts the selected id, switch state and content and parses the
 * reply into a BaseResponse. Each operation has its own listener interface with an error method
 * and a success method. Transport failures reach onError in both cases.
 */
package com.mt.marryyou.module.msg.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.msg.request.HelloRequest;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class SetupHelloApi extends MYApi {
    private static final String URL_LOAD_DATA="user/custom_greetings";
    private static final String URL_SAVE_GREETING="user/edit_greetings";

    private SetupHelloApi() {
    }

    public static SetupHelloApi getInstance() {
        return LazyHolder.instance;
    }


    public void loadData(final OnLoadDataListener listener){
        Map<String,String> paramsMap=new HashMap<>();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_LOAD_DATA), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String resp) {
                // Parsing and the success callback share one try block. An exception from
                // JsonParser or from inside onLoadSuccess is printed and then reported through
                // onError, so a listener that throws midway can receive both calls.
                try{
                    SetupHelloResponse setupHelloResponse=JsonParser.parserObject(resp, SetupHelloResponse.class);

                    listener.onLoadSuccess(setupHelloResponse);
                }catch (Exception e){
                    e.printStackTrace();
                    listener.onError(e);
                }


            }
        });
    }


    /**
     * Common parameters are added first and the request fields after, so if addCommonParams set
     * "id", "switch" or "content", the HashMap puts below replace those values.
     */
    public void saveHello(HelloRequest helloRequest,final OnSaveHelloListener listener){
        Map<String,String> paramsMap=new HashMap<>();
        addCommonParams(paramsMap);
        // The id and switch values are turned into strings by concatenation with "". content is
        // put as returned.
        paramsMap.put("id",""+helloRequest.getSelectedId());
        paramsMap.put("switch",""+helloRequest.getHelloSwitch());
        paramsMap.put("content",helloRequest.getContent());
        HttpUtil.post(getUrl(URL_SAVE_GREETING), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                BaseResponse baseResponse=JsonParser.parserObject(response,BaseResponse.class);
                listener.onSaveSuccess(baseResponse);

            }
        });
    }

    private static class LazyHolder {
        private static SetupHelloApi instance = new SetupHelloApi();
    }

    public interface OnLoadDataListener {
        public void onError(Exception e);

        public void onLoadSuccess(SetupHelloResponse setupHelloResponse);
    }

    public interface OnSaveHelloListener {
        public void onError(Exception e);

        public void onSaveSuccess(BaseResponse baseResponse);
    }
}
