package com.mt.marryyou.app;

import android.content.Context;
import android.os.Build;

import com.mt.marryyou.common.bean.LoginUser;
import com.selmetix.baselib.C;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the old module's server calls: the address of a path, the common form fields that
 * every request carries, and the callback of a parsed answer.
 */
public class MYApi {
    public static final String VIDEO_INTRO_URL = getUrl("/h5/video_intro");

    public static String getUrl(String path) {
        return C.Api.getUrl(path);
    }

    /**
     * Paths shared with the iOS client; they live on the same server.
     */
    public static String getIOSUrl(String path) {
        return getUrl(path);
    }

    public static String getImageServerUrl() {
        return getUrl("/upload/image");
    }

    public static String getJourneyMainBaseUrl() {
        return getUrl("/journey/");
    }

    public static String getRegisterAgreement() {
        return getUrl("/h5/agreement");
    }

    public static String getShareRegisterUrl(String uid) {
        return getUrl("/h5/share_register?uid=" + uid);
    }

    public static String getPrivateServiceInfoUrl() {
        return getUrl("/h5/private_service");
    }

    public static String getPrivateServiceAgrementUrl() {
        return getUrl("/h5/private_service_agreement");
    }

    public static String getVipFreeUrl() {
        return getUrl("/h5/vip_free");
    }

    public static String getABOUT_US_URL() {
        return getUrl("/h5/about_us");
    }

    public static String getFAQ_URL() {
        return getUrl("/h5/faq");
    }

    public static String getBreakRuleUrl() {
        return getUrl("/h5/break_rule");
    }

    public static String getMineServiceUrl(String uid, String toUid) {
        return getUrl("/h5/mine_service?uid=" + uid + "&to_uid=" + toUid);
    }

    public static String getClubDetailUrl(String uid, String clubId) {
        return getUrl("/h5/club_detail?uid=" + uid + "&club_id=" + clubId);
    }

    public static String getServiceUrl(String uid, String toUid) {
        return getUrl("/h5/service?uid=" + uid + "&to_uid=" + toUid);
    }

    public static Map<String, String> getParamsMap() {
        return new HashMap<>();
    }

    /**
     * The app's version name, sent as "version".
     */
    public static String getApiVersion() {
        Context context = MYApplication.applicationContext;
        if (context == null) {
            return "";
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The device, sent as "configure": maker, model and Android release.
     */
    public static String getDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * Puts the fields that every request carries, replacing keys of the same name: the version,
     * the device, the channel and, once logged in, the user's token.
     */
    public static void addCommonParams(Map<String, String> params) {
        params.put("version", getApiVersion());
        params.put("configure", getDevice());
        if (MYApplication.getInstance() != null) {
            params.put("android_channel", MYApplication.getChannelName());
            LoginUser user = MYApplication.getInstance().getLoginUser();
            if (user != null && user.getToken() != null) {
                params.put("token", user.getToken());
            }
        }
    }

    public interface OnLoadListener<T> {
        void onSuccess(T response);

        void onError(Exception e);
    }
}
