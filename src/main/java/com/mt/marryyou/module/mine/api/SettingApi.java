/*
 * Wraps the account-setting requests: logging out, uploading the phone's contact list, toggling
 * two invisibility flags and reading the current hiding setting. Each method builds a map, adds
 * the common parameters first and then its own key, and posts to the matching path. It hands the
 * raw response string to a listener without parsing it, so callers decode success or failure
 * themselves. Transport errors reach each listener's onError. Callers obtain the shared instance
 * via getInstance.
 */
package com.mt.marryyou.module.mine.api;

import com.mt.marryyou.app.MYApi;
import com.selmetix.baselib.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class SettingApi extends MYApi {
    public static final String URL_LOGOUT = "/user/logout";
    public static final String URL_UPLOAD_CONTACTS = "/user/address_information";
    public static final String URL_FRIENDS_INVISIBLE = "/user/set_friends_invisible";
    public static final String URL_VISITE_INVISIBLE = "/user/set_visit_invisible";
    public static final String URL_GET_HIDING_SETTING = "/user/get_visit_invisible";

    private SettingApi() {

    }

    public static SettingApi getInstance() {
        return LazyHolder.instance;
    }

    /**
     * Posts only the common parameters. The reply string goes to onLogoutSuccess as-is, so
     * whatever body the server returns arrives there.
     */
    public void logout(final OnLogoutListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_LOGOUT), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onLogoutSuccess(response);
            }
        });
    }

    public void uploadContacts(String phoneNumJason, final UploadContactsListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        // This is put after addCommonParams, so if the common parameters ever held phone_list,
        // this value would replace it, because HashMap.put overwrites an existing key. The string
        // is forwarded verbatim; building it is the caller's job.
        paramsMap.put("phone_list", phoneNumJason);
        HttpUtil.post(getUrl(URL_UPLOAD_CONTACTS), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.Success(response);
            }
        });
    }

    /**
     * The status string is sent unchanged under friends_invisible. This method does not check the
     * value, so the caller decides how on and off are encoded.
     */
    public void switchFriendInvisible(String status, final SwithchFriendListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        paramsMap.put("friends_invisible", status);
        HttpUtil.post(getUrl(URL_FRIENDS_INVISIBLE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Same shape as switchFriendInvisible, but it writes visit_invisible to its own path. The two
     * listener types are separate interfaces with identical methods, so one object must implement
     * both to be passed to each.
     */
    public void switchVisiteInvisible(String status, final SwithchVisiteListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        paramsMap.put("visit_invisible", status);
        HttpUtil.post(getUrl(URL_VISITE_INVISIBLE), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Sends only the common parameters to the get_visit_invisible path and passes the raw reply to
     * Success.
     */
    public void getHidingSetting(final GetHidingSettingsListener listener) {
        Map<String, String> paramsMap = new HashMap<>();
        addCommonParams(paramsMap);
        HttpUtil.post(getUrl(URL_GET_HIDING_SETTING), paramsMap, new HttpUtil.HttpCallback() {
            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(String response) {
                listener.Success(response);
            }
        });
    }

    private static class LazyHolder {
        private static SettingApi instance = new SettingApi();
    }

    public interface OnLogoutListener {
        void onLogoutSuccess(String response);

        void onError(Exception e);
    }

    public interface UploadContactsListener {
        void Success(String response);

        void onError(Exception e);
    }

    public interface SwithchFriendListener {
        void onSuccess(String response);

        void onError(Exception e);
    }

    public interface SwithchVisiteListener {
        void onSuccess(String response);

        void onError(Exception e);
    }

    public interface GetHidingSettingsListener {
        void Success(String response);

        void onError(Exception e);
    }
}
