/*
 * Static helpers that read app facts (version, package, channel from manifest meta-data), device
 * ids, screen metrics and install state, and open the app market or this app's settings page. Most
 * take a Context, while getAndSetUUID and getScreenSize use BaseApplication.getContext() instead.
 * The install id is read from and written to PrefsUtil under one key, so it stays the same until
 * that preference is cleared. prefetchDeviceId posts its work to the main looper and reports
 * through OnDeviceIdListener. Lookups that can fail fall back to a default ("", DEFAULT_CHANNEL, 0
 * or false) rather than throwing.
 */
package com.selmetix.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.selmetix.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * App, device and screen facts.
 */
public class AppUtil {
    /**
     * Returned by getChannelName when the meta-data is absent, empty or unreadable.
     */
    private static final String DEFAULT_CHANNEL = "default_channel";
    /**
     * Preference key holding the install id made by getAndSetUUID.
     */
    private static final String KEY_UUID = "app_uuid";

    /**
     * Receives the device identifiers once they are known, keyed by name ("OAID", "ANDROID_ID").
     */
    public interface OnDeviceIdListener {
        void onIds(Map<String, String> idMap);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure of the lookup yields an empty version name rather than an exception.
            return "";
        }
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The channel the build was made for, from the manifest meta-data UMENG_CHANNEL.
     */
    public static String getChannelName(Context context) {
        try {
            // GET_META_DATA is required, because without it metaData stays null and the channel
            // always falls back to the default.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                // toString also covers meta-data that the manifest parser stored as a number
                // rather than text, and an empty value falls back like a missing one.
                if (channel != null && !TextUtils.isEmpty(channel.toString())) {
                    return channel.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_CHANNEL;
    }

    public static String getDeviceId(Context context) {
        // Secure.getString can return null, so callers get "" instead.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Collects the device identifiers off the caller's stack and hands them over on the main thread.
     */
    public static void prefetchDeviceId(Context context, OnDeviceIdListener listener) {
        // The application context is captured so the posted task holds it rather than the caller's
        // Context, such as an Activity.
        final Context app = context.getApplicationContext();
        // post always defers the work, so even from the main thread the listener runs after the
        // current message and never inside this call.
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, String> ids = new HashMap<>();
            String id = getDeviceId(app);
            // Both keys carry the same ANDROID_ID value, and a fresh map is made for each call.
            ids.put("OAID", id);
            ids.put("ANDROID_ID", id);
            if (listener != null) {
                listener.onIds(ids);
            }
        });
    }

    /**
     * An install id: made once and kept in the preferences.
     */
    public static String getAndSetUUID() {
        Context context = BaseApplication.getContext();
        // An empty stored value counts as missing, so a new random UUID is stored and returned,
        // and later calls read that one back.
        String uuid = PrefsUtil.getString(context, KEY_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            PrefsUtil.setString(context, KEY_UUID, uuid);
        }
        return uuid;
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * "width*height" of the screen in pixels.
     */
    public static String getScreenSize() {
        DisplayMetrics dm = BaseApplication.getContext().getResources().getDisplayMetrics();
        // E.g. a 1080 by 2340 display gives "1080*2340".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the system has no such dimen, and the height is then 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, and only that
            // exception is caught.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the activity is the one in front (resumed) rather than one under it.
     */
    public static boolean stackResumed(Activity activity) {
        // A null or finishing activity, or one whose window lost focus, gives false.
        return activity != null && !activity.isFinishing() && activity.hasWindowFocus();
    }

    public static void startAppMarket(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no app handles market links the user sees a toast instead of the exception
            // escaping.
            ToastUtil2.showToast(context, "未找到应用市场");
        }
    }

    /**
     * Opens this app's page in the system settings, e.g. to grant a permission.
     */
    public static void startSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
