/*
 * Decides whether the app may draw overlay windows; CustomToast uses this result to pick its
 * window type. On M and later, or when no RomUtils check matches, it goes through
 * commonROMPermissionCheck. That method uses Settings.canDrawOverlays on M and later. Otherwise,
 * and when the first RomUtils check in commonROMPermissionCheck is true, it asks AppOpsManager
 * through reflection. Any reflection failure leaves the answer true.
 */
package com.peltaza.lib.toast;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;

import java.lang.reflect.Method;

@SuppressWarnings("ALL")
class PermissionUtils {

    public static boolean check(Context context){
        boolean result = true;
        // Short-circuit evaluation means that on M and later the RomUtils checks are never called.
        // Below M, the reflection path is taken only when one of them returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || !(RomUtils.checkIsMiuiRom() || RomUtils.checkIsMeizuRom()
                || RomUtils.checkIsHuaweiRom() || RomUtils.checkIs360Rom() || RomUtils.checkIsOppoRom())) {
            result = commonROMPermissionCheck(context);
        } else {
            result = checkLessToM(context);
        }
        return result;
    }

    public static boolean checkLessToM(final Context context){
        boolean ret = true;
        // Below KitKat no check is made, so the result stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            try {
                Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                // Checks op 24 for the calling uid and this package; only MODE_ALLOWED counts as
                // granted, and any exception keeps ret true.
                ret = (AppOpsManager.MODE_ALLOWED == (int) method.invoke(manager, 24, Binder.getCallingUid(), context.getPackageName()));
            } catch (Exception e) {

            }
        }
        return ret;
    }

    private static boolean commonROMPermissionCheck(Context context) {
        Boolean result = true;
        if (RomUtils.checkIsMeizuRom()) {
           return checkLessToM(context);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    Class clazz = Settings.class;
                    Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                    // canDrawOverlays is static, so it is invoked with a null receiver; a failure
                    // keeps the result true.
                    result = (Boolean) canDrawOverlays.invoke(null, context);
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

}
