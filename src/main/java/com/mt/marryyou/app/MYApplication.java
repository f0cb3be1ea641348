/*
 * Sets up the app process and then holds shared state for it. onCreate stores the static context
 * and singleton, installs a crash screen, sets up the third-party SDKs for sharing, channel, push,
 * logging, images, chat, HTTP and one-key login, and then starts LocationService. After startup,
 * login data is read through LoginUserDao and simple key/value pairs live in one private
 * SharedPreferences file. In memory it keeps video room info, one RtcEngine that shares a
 * MessageHandler, and two queues of pending invites without duplicates. setRtcEngine and
 * setEngineEventHandlerActivity both dereference messageHandler, so they work only after onCreate
 * has run.
 */
package com.mt.marryyou.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import cn.jpush.android.api.JPushInterface;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.huawei.android.hms.agent.HMSAgent;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.config.Constants;
import com.mt.marryyou.hx.DemoHXSDKHelper;
import com.mt.marryyou.module.LocationService;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.bean.VideoHouseInfo;
import com.mt.marryyou.module.msg.dao.ContactDao;
import com.mt.marryyou.module.square.BaseEngineEventHandlerActivity;
import com.mt.marryyou.module.square.MessageHandler;
import com.mt.marryyou.module.square.bean.InviteBoxBean;
import com.mt.marryyou.module.square.bean.VideoInviteInfo;
import com.mt.marryyou.utils.AliPaiUtil;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.okhttp.DecryptInterceptor;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.selmetix.baselib.C;
import com.selmetix.baselib.utils.AuthImageDownloader;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.common.IAppInit;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.https.HttpsUtils;

import io.agora.rtc.RtcEngine;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class MYApplication extends MultiDexApplication {

    public static final String QUPAI_APP_KEY = "YOUR_QUPAI_APP_KEY";
    public static final String QUPAI_APP_SECRET = "YOUR_QUPAI_APP_SECRET";

    public static final String WX_APP_KEY = "YOUR_WX_APP_KEY";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String WX_APP_KEY_MAJIA = "YOUR_WX_APP_KEY_MAJIA";
    public static final String WX_APP_SECRET_MAJIA = "YOUR_WX_APP_SECRET_MAJIA";


    public static final String WB_APP_KEY = "YOUR_WB_APP_KEY";
    public static final String WB_APP_SECRET = "YOUR_WB_APP_SECRET";

    public static final String TX_QQ_APPID = "YOUR_QQ_APP_ID";
    public static final String TX_QQ_APPKEY = "YOUR_QQ_APP_KEY";

    /**
     * Singleton set in onCreate; getInstance returns null if called before then.
     */
    private static MYApplication instance;
    /**
     * Static context read by getChannelName, so that method is only usable after onCreate assigns
     * it.
     */
    public static Context applicationContext;
    /**
     * Created when the class loads but only initialized at the hxSDKHelper.onInit call in
     * onCreate.
     */
    public static DemoHXSDKHelper hxSDKHelper = new DemoHXSDKHelper();
    /**
     * Cached user touched only by logout and resetLoginUser; getLoginUser never reads it and
     * always goes to LoginUserDao.
     */
    private LoginUser user;
    /**
     * Name of the single preference file shared by writePreference, both readPreference overloads
     * and deletePreference.
     */
    protected static final String DEFAULT_PREFERENCE = "default_preference";
    private VideoHouseInfo ownBoxInfo;
    private UserInfo owerUser;
    private MessageHandler messageHandler;
    private RtcEngine rtcEngine;
    /**
     * Replaced in initChannel with the channel reported by AnalyticsConfig.
     */
    private String channelName = "default_channel";
    /**
     * Both invite lists stay null until their first add, so their getters can return null.
     */
    private List<VideoInviteInfo> videoInviteInfos;
    private List<InviteBoxBean> inviteBoxBeanList;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before any initializer runs, so anything during startup that calls getInstance
        // or getChannelName already sees this object.
        applicationContext = this;
        instance = this;

        C.Mode.sDebug = false;
        // Installed before the SDK setup calls so that a crash inside them still brings up the
        // library's crash screen.
        CustomActivityOnCrash.install(this);

        initShare();
        // Runs early because it may start Huawei HMS and it stores the channel in preferences for
        // later readers.
        initChannel();
        initLive();
        initPay();
        initJpush();
        initLog();
        initImageLoader();

        // Chat helper setup runs after logging is configured and before the shared HTTP client is
        // built.
        hxSDKHelper.onInit(applicationContext);

        initOkHttp();
        initShanYan();

        // Handler shared by every RtcEngine callback; setRtcEngine passes it to RtcEngine.create,
        // so it must exist before that call.
        messageHandler = new MessageHandler();

        startLocationService();

    }

    private void miPushLog() {
        // Sends Xiaomi push log lines to logcat under the tag MIPUSH; setTag is ignored, so the
        // tag never changes.
        LoggerInterface newLogger = new LoggerInterface() {
            @Override
            public void setTag(String tag) {
                // ignore
            }

            @Override
            public void log(String content, Throwable t) {
                Log.d("MIPUSH", content, t);
            }

            @Override
            public void log(String content) {
                Log.d("MIPUSH", content);
            }
        };
        Logger.setLogger(this, newLogger);
    }

    private void initShanYan() {
        OneKeyLoginManager.getInstance().set(getApplicationContext(), "YOUR_SHANYAN_APP_ID", "YOUR_SHANYAN_APP_KEY");
    }

    private void initHuaWei() {
        HMSAgent.init(this);
    }

    private void startLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        startService(intent);
    }

    private void initWebView() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }

        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    private void initLog() {
        // Turns on LogUtils output for the app, then routes Xiaomi push logging through miPushLog.
        LogUtils.isDebug = true;
        miPushLog();
    }

    private void initQupai() {
        AliPaiUtil.init();
    }


    /**
     * 初始化分享sdk
     */
    private void initShare() {
        // The analytics/share SDK is initialized with a null push secret, then the WeChat, Weibo
        // and QQ keys are registered; Weibo also gets its redirect address.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        PlatformConfig.setWeixin(WX_APP_KEY, WX_APP_SECRET);
        PlatformConfig.setSinaWeibo(WB_APP_KEY, WB_APP_SECRET, "http://sns.whalecloud.com");
        PlatformConfig.setQQZone(TX_QQ_APPID, TX_QQ_APPKEY);

    }

    /**
     * 用于开启检测界面卡顿以及内存泄露
     */
    private void monitor() {

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());

        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    private void initLive() {
    }


    private void initLeakCanary() {
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            LeakCanary.install(this);
        }

    }

    private void initPay() {

        String initClassName = "";
        if (!TextUtils.isEmpty(initClassName)) {
            try {
                IAppInit appInit = (IAppInit) Class.forName(initClassName).newInstance();
                appInit.init(this);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void initOkHttp() {

        // Every request made through OkHttpUtils uses this client, so each response goes through
        // DecryptInterceptor and the connect and read limits are 15 seconds each.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new DecryptInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();

        OkHttpUtils.initClient(okHttpClient);
    }

    HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    };

    private void initJpush() {

        // Debug mode is set before init so the push SDK starts with its debug output off.
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }

    private void initChannel() {
        // The channel comes from AnalyticsConfig. Huawei HMS is started only when ChannelUtil says
        // the channel is a Huawei one, and the value is saved under C.PREF_KEY.CHANNEL in every
        // case.
        channelName = AnalyticsConfig.getChannel(this);
        if (ChannelUtil.isHuaweiChannel(channelName)) {
            initHuaWei();
        }
        writePreference(C.PREF_KEY.CHANNEL, channelName);
    }

    public static String getChannelName() {
        // Asks AnalyticsConfig again on each call rather than returning the channelName field.
        return AnalyticsConfig.getChannel(applicationContext);
    }

    /**
     * imageloder的设置
     */
    private void initImageLoader() {

        File cacheDir = new File(Constants.IMAGE_LOADER_CACHE_PATH);

        // Creates the cache directory if it is missing; the result of mkdirs is not checked.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        // 使用DisplayImageOptions.Builder()创建DisplayImageOptions
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory() // 设置下载的图片是否缓存在内存中
                .cacheOnDisc() // 设置下载的图片是否缓存在SD卡中
                .build();

        // The disk cache has no size limit, and every download goes through AuthImageDownloader;
        // the memory and disk caching options become the default for each display call.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .discCache(new UnlimitedDiskCache(cacheDir))
                .imageDownloader(new AuthImageDownloader(this))
                .build();

        ImageLoader.getInstance().init(config);
    }

    /**
     * 提供Application实例
     */
    public static MYApplication getInstance() {
        return instance;
    }

    /**
     * 获取登陆用户实体
     */
    public LoginUser getLoginUser() {
        // Not cached here: each call asks LoginUserDao again, so it reflects a logout immediately.
        return LoginUserDao.getInstance().getLoginUser();
    }

    public LoginUser getCurrentUser() {
        return getLoginUser();
    }

    public void resetLoginUser() {
        // Clears only the cached field; getLoginUser is unaffected because it reads from
        // LoginUserDao.
        user = null;
    }

    /**
     * 环信的username唯一性
     */
    public String getHxUsername() {
        // Chat username is the lowercase MD5 hex of the login uid, so the same uid always maps to
        // the same name. It needs a stored login user because getUid is called on the result
        // directly.
        return SystemUtil.md5Hex(getLoginUser().getUid()).toLowerCase();
    }

    /**
     * 环信的密码，取登陆用户的token
     */
    public String getHxPwd() {
        // Chat password is the login token, so it changes whenever the token does.
        return getLoginUser().getToken();
    }

    /**
     * 用户退出时的处理事件
     */
    public void logout() {

        // Order: delete the stored login record by uid, then drafts, then the preference keys. If
        // no user is stored, only drafts and preferences are cleared.
        user = MYApplication.getInstance().getLoginUser();
        if (user != null) {
            LoginUserDao.getInstance().deleteLoginUser(MYApplication.getInstance().getLoginUser().getUid());
            user = null;
        }

        ContactDao.getInstance().deleteDrafts();

        // 清除登陆信息
        clearLoginInfo();

    }

    public void clearLoginInfo() {
        // Keys are overwritten with "" rather than removed, so readPreference returns "" either
        // way. The online-status flag becomes "0", and the profile keys that saveLoginInfo never
        // writes are reset too.
        writePreference("PROP_KEY_USER_UID", "");
        writePreference("PROP_KEY_USER_TOKEN", "");
        writePreference("PROP_KEY_USER_NAME", "");
        writePreference("PROP_KEY_USER_AVATAR", "");
        writePreference("PROP_KEY_USER_CREATETIME", "");
        writePreference("PROP_KEY_USER_OLDMEMBER", "");
        writePreference("PROP_KEY_USER_GENDER", "");
        writePreference("PROP_KEY_USER_PHOTOCOUNT", "");
        writePreference("view_online_status", "0");
        writePreference("user_birthday", "");
        writePreference("user_high", "");
        writePreference("user_annual_income", "");
        writePreference("user_abode", "");
        writePreference("user_about_me", "");

    }

    public void saveLoginInfo(UserInfo userInfo) {

        // A null userInfo is a no-op. Otherwise the avatar chain getAvatar().getImg() must be
        // non-null, and numeric fields are stored as strings through "" + value.
        if (userInfo != null) {

            writePreference("PROP_KEY_USER_UID", userInfo.getBaseUserInfo().getUid());
            writePreference("PROP_KEY_USER_TOKEN", userInfo.getBaseUserInfo().getToken());
            writePreference("PROP_KEY_USER_NAME", userInfo.getBaseUserInfo().getName());
            writePreference("PROP_KEY_USER_AVATAR", userInfo.getBaseUserInfo().getAvatar().getImg().getUrl());
            writePreference("PROP_KEY_USER_CREATETIME", "" + userInfo.getBaseUserInfo().getCreateTime());
            writePreference("PROP_KEY_USER_OLDMEMBER", "" + userInfo.getStatus().getOldMember());
            writePreference("PROP_KEY_USER_GENDER", "" + userInfo.getBaseUserInfo().getGender());
            writePreference("PROP_KEY_USER_PHOTOCOUNT", "" + userInfo.getStatus().getPhoto_count());
        }
    }

    /**
     * 将常用信息存入sharedPreference
     */
    public void writePreference(String name, String value) {
        // Each call opens its own editor and uses commit, which writes synchronously;
        // clearLoginInfo therefore performs fourteen separate commits.
        SharedPreferences share = getSharedPreferences(DEFAULT_PREFERENCE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(name, value);
        editor.commit();
    }

    /**
     * 读出常用信息
     */
    public String readPreference(String name) {
        SharedPreferences share = getSharedPreferences(DEFAULT_PREFERENCE,
                Context.MODE_PRIVATE);
        // A missing key yields "", the same value that clearLoginInfo writes.
        return share.getString(name, "");
    }

    public String readPreference(String name, String defValue) {
        SharedPreferences share = getSharedPreferences(DEFAULT_PREFERENCE,
                Context.MODE_PRIVATE);
        return share.getString(name, defValue);
    }

    public void deletePreference(String name) {
        SharedPreferences share = getSharedPreferences(DEFAULT_PREFERENCE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        // Removes the key itself, unlike clearLoginInfo, so the two-argument readPreference then
        // returns its default.
        editor.remove(name);
        editor.commit();
    }

    public void setOwnBoxInfo(VideoHouseInfo ownBoxInfo) {
        this.ownBoxInfo = ownBoxInfo;
    }

    public VideoHouseInfo getOwnBoxInfo() {
        return ownBoxInfo;
    }

    public UserInfo getOwerUser() {
        return owerUser;
    }

    public void setOwerUser(UserInfo owerUser) {
        this.owerUser = owerUser;
    }

    public void setRtcEngine(String vendorKey) {
        // Only the first call creates the engine; a later call with another vendorKey keeps the
        // existing engine and ignores the new key.
        if (rtcEngine == null) {
            rtcEngine = RtcEngine.create(getApplicationContext(), vendorKey, messageHandler);
        }
    }

    public RtcEngine getRtcEngine() {
        return rtcEngine;
    }

    public void setEngineEventHandlerActivity(BaseEngineEventHandlerActivity engineEventHandlerActivity) {
        // Points the shared handler at the given activity so engine events reach the screen
        // currently showing.
        messageHandler.setActivity(engineEventHandlerActivity);
    }

    public void addVideoInvite(VideoInviteInfo inviteInfo) {
        // Keeps one invite per channel, and the first one wins: with channel "a" queued, adding
        // another "a" returns early and adding "b" appends it. Unlike addInviteBoxBean, this
        // method is not synchronized.
        if (videoInviteInfos != null) {
            for (int i = 0; i < videoInviteInfos.size(); i++) {
                VideoInviteInfo info = videoInviteInfos.get(i);
                // 同一频道的邀请只保留一个
                if (info.getChannelId().equals(inviteInfo.getChannelId())) {
                    return;
                }
            }
            videoInviteInfos.add(inviteInfo);
        } else {
            videoInviteInfos = new LinkedList<>();
            videoInviteInfos.add(inviteInfo);
        }
    }

    public List<VideoInviteInfo> getVideoInviteInfoList(){
        return videoInviteInfos;
    }

    public void removeVideoInvite(VideoInviteInfo inviteInfo) {
        if (videoInviteInfos != null) {
            // Removal uses VideoInviteInfo equality, not the channel-id match that addVideoInvite
            // uses.
            videoInviteInfos.remove(inviteInfo);
        }
    }

    public VideoInviteInfo findVideoInviteInfo(String uid) {
        if (videoInviteInfos == null) {
            return null;
        }
        VideoInviteInfo info;
        for (int i = 0; i < videoInviteInfos.size(); i++) {
            info = videoInviteInfos.get(i);
            // The uid argument is compared against channel ids, so this finds the invite whose
            // channel id equals that string.
            if (info.getChannelId().equals(uid)) {
                return info;
            }
        }
        return null;
    }

    public boolean hasNextVideoInviteInfo() {
        return !(videoInviteInfos == null || videoInviteInfos.isEmpty());
    }

    public VideoInviteInfo nextVideoInviteInfo() {
        // Returns the head without removing it. It throws if the list is null or empty, so check
        // hasNextVideoInviteInfo first.
        return videoInviteInfos.get(0);
    }

    /**
     * Synchronized; an invite whose sender uid is already queued is dropped, otherwise it is
     * appended and the new size is logged.
     */
    public synchronized void addInviteBoxBean(InviteBoxBean inviteInfo) {

        if (inviteBoxBeanList != null) {
            for (int i = 0; i < inviteBoxBeanList.size(); i++) {
                InviteBoxBean info = inviteBoxBeanList.get(i);
                if (info.getSendUid().equals(inviteInfo.getSendUid())) {
                    return;
                }
            }
            inviteBoxBeanList.add(inviteInfo);

        } else {
            inviteBoxBeanList = new LinkedList<>();
            inviteBoxBeanList.add(inviteInfo);

        }


        LogUtils.e("size", "" + inviteBoxBeanList.size());
    }

    public void removeInviteBoxBean(InviteBoxBean inviteInfo) {

        if (inviteBoxBeanList != null) {
            // Removal uses InviteBoxBean equality, not the sender-uid match that addInviteBoxBean
            // uses.
            inviteBoxBeanList.remove(inviteInfo);
        }
    }

    public List<InviteBoxBean> getInviteBoxBeanList() {
        return inviteBoxBeanList;

    }


    public boolean hasNextInviteBoxBean() {
        return !(inviteBoxBeanList == null || inviteBoxBeanList.isEmpty());
    }

    public InviteBoxBean nextInviteBoxBean() {
        // Returns the head without removing it, and throws on a null or empty list, so check
        // hasNextInviteBoxBean first.
        return inviteBoxBeanList.get(0);
    }

    /**
     * 消除验证
     */
    private void trustAllHosts() {
        // Create a trust manager that does not validate certificate chains
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                return new java.security.cert.X509Certificate[]{};
            }

            public void checkClientTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
            }

            public void checkServerTrusted(X509Certificate[] chain,
                                           String authType) throws CertificateException {
            }
        }};

        // Install the all-trusting trust manager
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(DO_NOT_VERIFY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
