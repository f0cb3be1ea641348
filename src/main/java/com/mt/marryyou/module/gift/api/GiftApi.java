/*
 * Wraps the gift and U-coin server calls behind one shared instance. Each method posts a parameter
 * map through HttpUtil to a path resolved with getUrl. It then either parses the reply JSON into
 * that endpoint's response class and passes it to the listener's onSuccess, or forwards the
 * exception to onError. Methods differ in where the parameter map comes from and whether
 * addCommonParams is applied, which decides what extra fields go out with the request.
 */
package com.mt.marryyou.module.gift.api;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.gift.response.GiveGiftResponse;
import com.mt.marryyou.module.gift.response.MyGiftRecordResponse;
import com.mt.marryyou.module.gift.response.ReceivedGiftsResponse;
import com.mt.marryyou.module.gift.response.UCoinPkgResponse;
import com.mt.marryyou.module.gift.response.UCoinRecordResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.Map;

public class GiftApi extends MYApi {
    public static final String URL_GIFT_ACCEPT_RECORD_LIST = "/user/gift_accept_record_list"; // 礼物接收记录
    public static final String URL_GIFTS = "/user/gift_list"; // 送礼礼物
    public static final String URL_UNLOOK_GIFTS = "/user/gift_special_list"; // 未看礼物列表
    public static final String URL_GIFT_SET_LOOKED = "/user/gift_set_view"; // 设置已读
    public static final String URL_GIVE_GIFT = "/user/gift_give";
    public static final String URL_RECEIVED_GIFTS = "/user/gift_accept_list";

    public static final String URL_COIN_PKG = "/user/get_coin_package"; //  	U币充值页面
    public static final String URL_COIN_RECORD = "/user/get_coin_record"; //  	获取金币使用记录

    /**
     * Private constructor: instances come only from getInstance.
     */
    private GiftApi() {
    }

    public static GiftApi getInstance() {
        return LazyHolder.sInstance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and JVM class initialization makes that creation happen once even across threads.
     */
    public static class LazyHolder {
        public static GiftApi sInstance = new GiftApi();
    }

    /**
     * Sends the caller's map as given, without addCommonParams, so any shared fields must already
     * be in it.
     */
    public void loadReceivedGifts(Map<String, String> params, final OnLoadListener<ReceivedGiftsResponse> listener) {
        HttpUtil.post(getUrl(URL_RECEIVED_GIFTS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, ReceivedGiftsResponse.class));
            }
        });
    }
    public void loadGifts(final OnLoadListener<GiftsResponse> listener) {
        // Starts from a fresh map from getParamsMap and adds the common parameters, so no caller
        // input is needed.
        Map<String, String> params = getParamsMap();
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_GIFTS), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, GiftsResponse.class));
            }
        });
    }

    public void giveGift(Map<String, String> params, final OnLoadListener<GiveGiftResponse> listener) {
        // Passes the caller's map to addCommonParams before posting; whatever that call puts in
        // the map stays there for the caller too.
        addCommonParams(params);
        HttpUtil.post(getUrl(URL_GIVE_GIFT), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, GiveGiftResponse.class));
            }
        });
    }

    public void loadPkgs(final OnLoadListener<UCoinPkgResponse> listener) {
        // Posts only what getParamsMap supplies; addCommonParams is not applied here.
        Map<String, String> params = getParamsMap();
        HttpUtil.post(getUrl(URL_COIN_PKG), params, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, UCoinPkgResponse.class));
            }
        });
    }

    public void loadRecord(Map<String, String> paramsMap,final OnLoadListener<UCoinRecordResponse> listener) {
        // Same handling as giveGift: the caller's map goes through addCommonParams and is then
        // posted.
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_COIN_RECORD), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, UCoinRecordResponse.class));
            }
        });
    }
    public void loadGiftRecord(Map<String, String> paramsMap,final OnLoadListener<MyGiftRecordResponse> listener) {
        // Follows the same pattern, adding common parameters to the caller's map before posting to
        // the accept-record path.
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_GIFT_ACCEPT_RECORD_LIST), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(JsonParser.parserObject(response, MyGiftRecordResponse.class));
            }
        });
    }


    /**
     * 领取礼物
     */

    public void receiveGifts(final OnLoadListener<GiftsResponse> listener) {
        Map<String,String> paramsMap = getParamsMap();
        HttpUtil.post(getUrl(URL_UNLOOK_GIFTS), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // The reply is parsed as GiftsResponse, the class loadGifts also uses.
                listener.onSuccess(JsonParser.parserObject(response, GiftsResponse.class));
            }
        });
    }

    public void setGiftLooked(String id) {
        Map<String,String> paramsMap = getParamsMap();
        // The given id is the only field added to the base map.
        paramsMap.put("id", id);
        // Nothing is reported back to the caller: errors only print a stack trace and replies are
        // printed to standard output, so callers cannot tell whether the call succeeded.
        HttpUtil.post(getUrl(URL_GIFT_SET_LOOKED), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response) {
                System.out.println("setGiftLooked:"+ response);
            }
        });
    }
}
