/*
 * Starts the IM, push, ShanYan and Bugly crash SDKs on the calling thread. It then hands the rest
 * to one background thread, which records privacy consent. For an Activity context, that thread
 * also schedules a main-thread device id prefetch whose OAID is uploaded. The crash callback stops
 * online tracking, logs the crash under a tag chosen by its type, and attaches the stored uid to
 * the report.
 */
package com.peltaza.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.peltaza.base.custom.https.presenter.UpPresenter;
import com.peltaza.libs.log.MLog;
import com.netease.nim.uikit.NeteaseIMUtil;
import com.tencent.bugly.CrashModule;
import com.tencent.bugly.crashreport.CrashReport;
import com.selmetix.base.Globe;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.PermissionRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.JPushUtil;
import com.selmetix.base.utils.ProcessUtil;
import com.selmetix.shanyan.ShanYanUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PrivacyCenter {

    public static void init(final Context ctx) {
        NeteaseIMUtil.initSdk(ctx);
        JPushUtil.init(ctx);
        ShanYanUtil.init(ctx);
        initCrash(ctx);
        // A new executor is made per call; shutdown right after execute still lets the queued task
        // run, then the thread ends and takes no more work.
        ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
        singleThreadExecutor.execute(() -> asyncInit(ctx));
        singleThreadExecutor.shutdown();
    }

    public static void initCrash(Context ctx) {
        // Makes initCrash a no-op once Bugly is initialized, so repeated calls do not reconfigure
        // it.
        if (!CrashModule.getInstance().hasInitialized()) {
            CrashReport.setIsDevelopmentDevice(ctx, Globe.sDebug);
            String packageName = ctx.getPackageName();
            String processName = ProcessUtil.getProcessName(ctx);

            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(ctx);
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                    PrivacyCenter.onCrashHandleStart();
                    // Indents every stack line; errorType "NPE", message "x" and stack "a\nb" give
                    // "\tNPE  x\n\ta\n\tb".
                    String oneLine = "\t" + errorType + "  " + errorMessage + "\n\t" + errorStack.replaceAll("\n", "\n\t");
                    switch (crashType) {
                        case CrashReport.CrashHandleCallback.CRASHTYPE_JAVA_CATCH:
                            MLog.t("Crash-JAVA-Catch").e(oneLine);
                            break;
                        case CrashReport.CrashHandleCallback.CRASHTYPE_JAVA_CRASH:
                            MLog.t("Crash-JAVA").e(oneLine);
                            break;
                        case CrashReport.CrashHandleCallback.CRASHTYPE_NATIVE:
                            MLog.t("Crash-NATIVE").e(oneLine);
                            break;
                        case CrashReport.CrashHandleCallback.CRASHTYPE_ANR:
                            MLog.t("Crash-anr").e(oneLine);
                            break;
                        default:
                            MLog.t("Crash-" + crashType).e(oneLine);
                            break;
                    }

                    // The map from super may be null, so one is created only when a uid must be
                    // added under "m-uid".
                    Map<String, String> extraDatas = super.onCrashHandleStart(crashType, errorType, errorMessage, errorStack);
                    String userId = CrashReport.getUserId();
                    if (!TextUtils.isEmpty(userId)) {
                        if (extraDatas == null) {
                            extraDatas = new HashMap<>();
                        }
                        extraDatas.put("m-uid", userId);
                    }
                    return extraDatas;
                }
            });
            // Uploads only from the main process, the one named like the package, or when the name
            // cannot be read.
            strategy.setUploadProcess(processName == null || processName.equals(packageName));

            // The debug flag picks the app id and also sets development-device and debug mode.
            String appId = Globe.sDebug ? "BUGLY_DEBUG_APP_ID" : "BUGLY_RELEASE_APP_ID";
            CrashReport.initCrashReport(ctx.getApplicationContext(), appId, Globe.sDebug, strategy);
            // Native crash reporting is switched off right after init, so only the other crash
            // types get reported.
            CrashReport.closeNativeReport();

            CrashReport.setAppChannel(ctx, AppUtil.getChannelName(ctx));
            CrashReport.setAppVersion(ctx, AppUtil.getAppVersionName(ctx));
            CrashReport.setAppPackage(ctx, AppUtil.getAppPackageName(ctx));

            // The uid is set only if a user is stored at init time; a later login does not update
            // it here.
            UserInfo info = UserRepo.getInstance().get(ctx);
            if (info != null && info.getUser() != null) {
                CrashReport.setUserId(info.getUser().getUid());
            }
        }

    }

    /**
     * Writes consent only when it is not yet stored, so repeated inits skip the write; any
     * exception is printed and swallowed.
     */
    private static void asyncInit(final Context ctx) {
        if (ctx == null) {
            return;
        }
        try {
            PermissionRepo.PermissionInfo permissionInfo = PermissionRepo.getInstance().get(ctx);
            if (!permissionInfo.isUserAgreePrivacy()) {
                permissionInfo.setUserAgreePrivacy(true);
                PermissionRepo.getInstance().store(ctx, permissionInfo);
            }
            if (ctx instanceof Activity) {
                Activity act = (Activity) ctx;
                // The prefetch runs on the main thread 500 ms later, using the application
                // context; its result map goes to safeUploadId.
                new Handler(Looper.getMainLooper()).postDelayed(() -> AppUtil.prefetchDeviceId(act.getApplicationContext(), PrivacyCenter::safeUploadId), 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing "OAID" entry yields null, which is still passed to both uploads; failures are
     * printed and swallowed.
     */
    private static void safeUploadId(Map<String, String> params) {
        try {
            String oaid = params.get("OAID");
            UpPresenter.INSTANCE.upAds(oaid);
            UpPresenter.INSTANCE.upApp2(oaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false when no permission info is stored.
     */
    public static boolean isUserAgreePrivacy(Context ctx) {
        PermissionRepo.PermissionInfo permissionInfo = PermissionRepo.getInstance().get(ctx);
        return permissionInfo != null && permissionInfo.isUserAgreePrivacy();
    }

    /**
     * Runs first in the crash callback, before the crash is logged.
     */
    private static void onCrashHandleStart() {
        MEvent.onlineStop();
    }
}
