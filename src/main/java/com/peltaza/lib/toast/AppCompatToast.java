/*
 * Shows a short text message at the top centre of the screen. The constructor picks a platform
 * Toast built by UIUtils when notifications appear enabled, and a window-based CustomToast
 * otherwise. The chosen object is kept in one untyped field, and show and cancel dispatch on its
 * runtime type. show also runs UIUtils.anim for the fade-in. Instances come only from the makeText
 * factories, since the constructor is private.
 */
package com.peltaza.lib.toast;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.StringRes;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppCompatToast {
  public static final int LENGTH_SHORT = 0;
  public static final int LENGTH_LONG = 1;
  /**
   * Holds either a Toast or a CustomToast, assigned once by the constructor; the other methods
   * type-check it before casting.
   */
  private Object mToast;

  private AppCompatToast(final Context context, final CharSequence text, final int duration) {
    // When the check reports notifications disabled, the overlay-window CustomToast is used
    // instead of a platform Toast.
    if(isNotificationEnabled(context)){
      mToast = UIUtils.getToast(context, text, duration);
      ((Toast) mToast).setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }else{
      mToast = CustomToast.makeText(context, text, duration);
      ((CustomToast)mToast).setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
  }

  @SuppressLint("ShowToast")
  public static AppCompatToast makeText(final Context context, final CharSequence text, final int duration) {
    return new AppCompatToast(context, text, duration);
  }

  public static AppCompatToast makeText(final Context context, @StringRes final int resId, final int duration) {
    // context.getText keeps any styling in the resource string before delegating to the
    // CharSequence factory.
    return makeText(context, context.getText(resId), duration);
  }

  public void show() {
    if(mToast instanceof CustomToast){
      ((CustomToast) mToast).show();
    }else {
      ((Toast) mToast).show();
    }
    // The fade-in starts right after showing, for either backing type; UIUtils.anim looks the text
    // view up by id and does nothing if it is absent.
    UIUtils.anim(mToast);
  }

  public void cancel() {
    // Both types are checked explicitly, so cancel does nothing for any other object.
    if(mToast instanceof CustomToast){
      ((CustomToast) mToast).cancel();
    }else if(mToast instanceof Toast){
      ((Toast) mToast).cancel();
    }
  }


  /**
   * 检测app是否启用了通知权限
   * @return true: enable，false：disable
   */
  private boolean isNotificationEnabled(Context context) {
    boolean isOpened;
    // From API 30 onward no check is made and true is returned, so a platform Toast is chosen
    // there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return true;
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      isOpened = manager.areNotificationsEnabled();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
      ApplicationInfo appInfo = context.getApplicationInfo();
      String pkg = context.getApplicationContext().getPackageName();
      int uid = appInfo.uid;
      // Starts as true, so any reflection failure swallowed by the catch below leaves
      // notifications treated as enabled.
      isOpened = true;
      Class<?> appOpsClass;
      try {
        appOpsClass = Class.forName(AppOpsManager.class.getName());
        Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
        Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
        // OP_POST_NOTIFICATION is read as a static field, so the argument passed to get is
        // ignored.
        int value = (int) opPostNotificationValue.get(Integer.class);
        int result = (int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg);
        // Only MODE_ALLOWED counts as enabled; every other mode returned by checkOpNoThrow gives
        // false.
        isOpened = (result == AppOpsManager.MODE_ALLOWED);
      } catch (NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException | ClassNotFoundException e) {
      }
    } else {
      // Below KitKat no check is made and notifications are assumed enabled.
      isOpened = true;
    }
    return isOpened;
  }
}
