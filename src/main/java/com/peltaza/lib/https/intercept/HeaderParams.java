/*
 * Builds the HTTP header values sent with every request, in two groups. The fixed group (package,
 * version, device, channel, OS and two user-agent strings) is computed once on first use and
 * cached in a map that later calls return as the same instance. The changed group (geo, device id,
 * token and an optional MD5 signature with timestamp) is rebuilt on each call. Both methods are
 * synchronized on the instance, so concurrent first calls cannot build the cached map twice.
 */
package com.peltaza.lib.https.intercept;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.selmetix.base.BaseApplication;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.Md5Util;
import com.selmetix.base.utils.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: Http 请求头参数封装类
 */
public class HeaderParams {

    /**
     * 请求头key：Token
     */
    public static final String KEY_TOKEN = "Token";
    /**
     * 请求头key：User-Agent
     */
    public static final String USER_AGENT = "User-Agent";
    /**
     * 请求头key：Package
     */
    public static final String KEY_APP_PKG = "Package";
    /**
     * 请求头key：Version
     */
    public static final String KEY_API_VERSION = "Version";
    /**
     * 请求头key：ChannelName
     */
    public static final String KEY_APP_CHANNEL = "ChannelName";
    /**
     * 系统环境
     */
    public static final String OS_VALUE = "Android";
    /**
     * 请求头key：设备型号
     */
    public static final String KEY_DEVICE_FACTION = "Device";

    /**
     * 签名
     */
    public static final String KEY_SIGN = "marry_sign";

    public static final String KEY_TIMESTAMP = "marry_timestamp";

    /**
     * Lazily filled by getFixedHeaders; stays null until the first call, then holds the shared
     * cached headers.
     */
    private Map<String, String> mFixedHeaders;

    public synchronized Map<String, String> getFixedHeaders() {
        if (mFixedHeaders == null) {
            mFixedHeaders = new HashMap<>();
            BaseApplication application = BaseApplication.getInstance();

            String channelName = AppUtil.getChannelName(application);
            // An empty or null channel from AppUtil falls back to the literal "default", so the
            // ChannelName header always has a value.
            if (TextUtils.isEmpty(channelName)) {
                // 读取不到渠道名时使用默认值
                channelName = "default";
            }
            String appPkg = AppUtil.getAppPackageName(application);

            mFixedHeaders.put(KEY_APP_PKG, appPkg);
            String appVerName = AppUtil.getAppVersionName(application);
            mFixedHeaders.put(KEY_API_VERSION, appVerName);
            // Brand and model joined by a slash, e.g. brand "Pixel" and model "7" give "Pixel/7".
            String deviceFactory =
                    android.os.Build.BRAND + "/" + android.os.Build.MODEL;
            mFixedHeaders.put(KEY_DEVICE_FACTION, deviceFactory);
            mFixedHeaders.put(KEY_APP_CHANNEL, channelName);
            mFixedHeaders.put("Os", OS_VALUE);
            // Produces e.g. "PeltaZa/1.2.0 (Android; Pixel/7; Android13; <screen size>px)", where
            // the last part is whatever AppUtil.getScreenSize() returns.
            String ua = String.format("%1$s/%2$s (Android; %3$s/%4$s; Android%5$s; %6$spx)", "PeltaZa",
                    appVerName,
                    android.os.Build.BRAND,
                    android.os.Build.MODEL,
                    android.os.Build.VERSION.RELEASE,
                    AppUtil.getScreenSize());
            mFixedHeaders.put(USER_AGENT, ua);

            // The WebView's default user agent is sent separately under "Iosua", alongside the
            // custom User-Agent above.
            String iosua = WebSettings.getDefaultUserAgent(application);
            mFixedHeaders.put("Iosua", iosua);
            mFixedHeaders.put("Iosmodel", android.os.Build.MODEL);
        }
        return mFixedHeaders;
    }

    /**
     * Builds a fresh map per call; the token is stored as given, and the signature fields are
     * added only when genSign is true.
     */
    public synchronized Map<String, String> getChangedHeaders(String token, boolean genSign) {
        BaseApplication baseApplication = BaseApplication.getInstance();
        Map<String, String> changeParams = new HashMap<>();
        // Missing preferences default to empty strings, so with no stored location the Geo value
        // is just ",".
        String geo = PrefsUtil.getString(baseApplication, "latitude", "") + "," + PrefsUtil.getString(baseApplication, "longitude", "");
        changeParams.put("Geo", geo);
        changeParams.put("Ifa", AppUtil.getDeviceId(baseApplication));

        changeParams.put(KEY_TOKEN, token);
        if (genSign) {
            String timestamp = System.currentTimeMillis() + "";
            String sign_key = "SIGN_KEY_PLACEHOLDER";
            // For token "abc" and timestamp T the signed string is
            // "token=abc&marry_timestamp=T&sign_key=" followed by the key constant; field order
            // matters for the hash.
            String str = "token=" + token
                    + "&" + KEY_TIMESTAMP + "=" + timestamp
                    + "&sign_key=" + sign_key;
            String sign = Md5Util.md5Hex(str);
            changeParams.put(KEY_SIGN, sign);
            // The same timestamp used in the hash is sent, so the server can recompute the MD5
            // from the token, this timestamp and the key.
            changeParams.put(KEY_TIMESTAMP, timestamp);
        }

        return changeParams;
    }

}
