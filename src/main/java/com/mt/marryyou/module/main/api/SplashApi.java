/*
 * Startup requests: reporting a device token to /device/device and fetching the channel's logo
 * configuration. The logo call also stores the live-show switch from the reply in app preferences
 * before notifying the listener. The class is a lazily created singleton.
 */
package com.mt.marryyou.module.main.api;

import android.text.TextUtils;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.main.response.ChannelLogoResponse;
import com.selmetix.baselib.utils.HttpUtil;
import com.selmetix.baselib.utils.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class SplashApi extends MYApi {
    private static final String TAG = "SplashApi";
    private static final String URL_GET_CHANNEL_LOGO="/configs/android_logo";

    public interface GetChannelLogoListener {
        void onSuccess(ChannelLogoResponse response);

        void onError(Exception e);
    }

    /**
     * Fire-and-forget: a null or empty token sends nothing. The callback ignores both outcomes, so
     * the caller never learns the result.
     */
    public void thirdpartyActive(String device_token) {
        if (!TextUtils.isEmpty(device_token)) {
            HttpUtil.HttpCallback callback = new HttpUtil.HttpCallback() {
                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onResponse(String response) {

                }
            };
            Map<String,String> paramsMap = new HashMap<>();
            addCommonParams(paramsMap);
            // Put after the common parameters, so this value is the one posted under ifa.
            paramsMap.put("ifa", device_token);

            HttpUtil.post(getUrl("/device/device"), paramsMap, callback);
        }
    }


    private SplashApi() {
    }

    /**
     * Built on the first getInstance call; class initialization makes it a single instance.
     */
    private static class LazyHolder {
        private static SplashApi instance = new SplashApi();
    }

    public static SplashApi getInstance() {
        return SplashApi.LazyHolder.instance;
    }

    /**
     * Adds no common parameters; only a fixed version string and the channel name are posted.
     */
    public void loadChannelLogo(String channelName, final GetChannelLogoListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("version", "1.9.6");
        paramsMap.put("channel_name", channelName);

        HttpUtil.post(getUrl(URL_GET_CHANNEL_LOGO), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                // Parsing, the preference write and the listener call share one try block. A parse
                // failure, a missing channel logo object, or an exception thrown inside onSuccess
                // therefore all end in onError.
                try {
                    ChannelLogoResponse channelLogoResponse = JsonParser.parserObject(response, ChannelLogoResponse.class);
                    // Written before onSuccess so the stored switch is already current when the
                    // listener runs.
                    MYApplication.getInstance().writePreference("switch_live",
                            channelLogoResponse.getChannelLogo().getCodeLiveShow());
                    listener.onSuccess(channelLogoResponse);
                } catch (Exception e){
                    e.printStackTrace();
                    listener.onError(e);
                }
            }
        });
    }
}
