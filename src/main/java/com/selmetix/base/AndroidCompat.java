/*
 * Static helpers that branch on Build.VERSION.SDK_INT for WebView setup, service starting,
 * foreground notifications, window overlay type and keyboard layout handling. Callers pass a flag
 * or context, and each helper picks the platform call that suits the running API level. V26 groups
 * a service start that swallows exceptions with the overlay window type choice.
 */
package com.selmetix.base;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.webkit.WebView;

import com.selmetix.base.utils.AndroidBug5497Workaround;

/**
 * Android系统版本兼容处理
 */
public class AndroidCompat {
	
	/**
	 * Removes three named JavaScript interfaces from the given WebView; it has no return value.
	 */
	public static void makeWebViewSafety(WebView web) {
		web.removeJavascriptInterface("searchBoxJavaBridge_");
		web.removeJavascriptInterface("accessibilityTraversal");
		web.removeJavascriptInterface("accessibility");
	}
	
	/**
	 * 给每个进程分配不同路径作为WebView的扩展数据目录
	 */
	public static void compatWebViewDataDirectory() {
		// setDataDirectorySuffix exists from API 28, so older versions keep the shared directory.
		// The platform rejects the call once WebView is in use in the process, so it must run
		// before then; such failures are caught and printed. Example: a process with pid 1234 gets
		// suffix "1234".
		if (Build.VERSION.SDK_INT >= 28) {
			int pid = android.os.Process.myPid();
			try {
				WebView.setDataDirectorySuffix(pid + "");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void startService(Context context, Intent intent, boolean useForeground) {
		// A foreground start is used only on API 26+ and only when useForeground is true;
		// otherwise a plain startService is used.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && useForeground) {
			context.startForegroundService(intent);
		} else {
			context.startService(intent);
		}
	}
	
	public static void startForeground(Service service, String channelId, String channelName,
			int notifyId, boolean useForeground) {
		// The manager is fetched even when the branch below is skipped; below API 26 or with
		// useForeground false, nothing is started.
		final NotificationManager notificationManager =
				(NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && useForeground) {
			// 兼容Android 8.0, 创建通道
			NotificationChannel channel = new NotificationChannel(channelId, channelName,
					NotificationManager.IMPORTANCE_LOW);
			// Creates the channel with IMPORTANCE_LOW before building a notification on that
			// channelId.
			notificationManager.createNotificationChannel(channel);
			Notification notification = new Notification.Builder(service.getApplicationContext(),
					channelId).build();
			// The notification is built with no content, only its channel.
			service.startForeground(notifyId, notification);
		}
	}
	
	/**
	 * 修复沉浸式状态栏输入法挤压布局问题。
	 */
	public static void fixInputMethodBugWhenTranslucentStatusBar(Activity activity) {
		// Delegates to AndroidBug5497Workaround.assistActivity for this activity.
		AndroidBug5497Workaround.assistActivity(activity);
	}
	
	public static int getWindowParamsType() {
		return V26.getWindowParamsType();
	}
	
	public static class V26 {
		
		public static void startServiceSafety(Context context, Intent intent) {
			try {
				context.startService(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Returns TYPE_APPLICATION_OVERLAY on API 26+ and TYPE_SYSTEM_ALERT on earlier versions.
		 */
		public static int getWindowParamsType() {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			} else {
				return WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
			}
		}
	}
	
}
