/*
 * Gates features behind Android runtime permissions through one shared instance. request first
 * checks that GPS is on for location, then checks whether every permission of a Type is granted.
 * If any is missing, it stores the caller's listeners and opens PermissionsRequestActivity with
 * the Type as the "type" extra. The outcome comes back later through result and
 * onAlertCancelClick, which each invoke the stored listener once and then clear it. Because
 * callback and cancelListener live on the singleton, a new request that launches the activity
 * replaces the listeners left by an earlier one.
 */
package com.peltaza.base.custom.helper;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.peltaza.base.custom.activity.tool.PermissionsRequestActivity;
import com.selmetix.base.utils.ToastUtil2;

public class Permissions {
    /**
     * Volatile so the double-checked locking in getDefault never hands another thread a partly
     * constructed instance.
     */
    private static volatile Permissions sInstance = null;

    public static Permissions getDefault() {
        if (sInstance == null) {
            synchronized (Permissions.class) {
                if (sInstance == null) {
                    sInstance = new Permissions();
                }
            }
        }

        return sInstance;
    }

    /**
     * Result listener waiting for the request the activity is handling; null when none is pending.
     */
    private OnResult callback = null;
    private OnAlertCancelListener cancelListener = null;

    private Permissions() {
    }

    // 检查是否能用
    public boolean request(Context context, Permissions.Type type) {
        return request(context, type, null);
    }

    // 检查是否能用
    public boolean request(Context context, Permissions.Type type, OnResult callback) {
        return request(context, type, callback, null);
    }

    // 检查是否能用
    public boolean request(Context context, Permissions.Type type, OnResult callback, OnAlertCancelListener cancelListener) {
        // Drops any callback left by an earlier request, so a request that returns early below
        // never fires that old callback.
        this.callback = null;
        if (context == null) {
            return false;
        }
        // For location, a disabled GPS provider fails the request before any permission check,
        // with a toast and no callback.
        if (type == Type.Location) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!gps) {
                ToastUtil2.showToast(context, "系统检测到未开启GPS定位服务，请开启");
                return false;
            }
        }
        // When everything is already granted, check itself calls the callback with true, and no
        // activity is launched.
        if (check(context, type, callback)) {
            return true;
        }

        // Listeners are kept only when the activity is launched; the method still returns false
        // because the answer arrives later through result.
        this.callback = callback;
        this.cancelListener = cancelListener;
        Intent intent = new Intent(context, PermissionsRequestActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
        return false;
    }

    public boolean request(Fragment fragment, Permissions.Type type) {
        return request(fragment, type, null);
    }

    public boolean request(Fragment fragment, Permissions.Type type, OnResult callback) {
        return request(fragment, type, callback, null);
    }

    public boolean request(Fragment fragment, Permissions.Type type, OnResult callback, OnAlertCancelListener cancelListener) {
        // requireContext throws if the fragment is not attached to a context.
        return request(fragment.requireContext(), type, callback, cancelListener);
    }

    /**
     * Invokes the stored listener and then clears it, so a repeated call does nothing.
     */
    public void result(boolean result) {
        if (callback == null) {
            return;
        }

        callback.result(result);
        callback = null;
    }

    /**
     * 权限提示弹窗点击取消时触发的回调
     */
    public void onAlertCancelClick() {
        if (cancelListener == null) {
            return;
        }

        cancelListener.onCancel();
        cancelListener = null;
    }

    // 检查是否能用
    public boolean check(Context context, Permissions.Type type) {
        return check(context, type, null);
    }

    private boolean check(Context context, Permissions.Type type, OnResult callback) {
        // Below Android 6.0 permissions are granted at install time, so every type counts as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.result(true);
            }
            return true;
        }
        // Stops at the first denied permission. For example, Video lists Camera, Audio and
        // WriteStorage, so if Audio is denied it returns false after two checks, without calling
        // the callback.
        for (Permission temp : type.getPermissions()) {
            if (ContextCompat.checkSelfPermission(context, temp.permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        if (callback != null) {
            callback.result(true);
        }
        return true;
    }

    public enum Permission {
        Location("大致位置信息", Manifest.permission.ACCESS_COARSE_LOCATION),
        WriteStorage("存储", Manifest.permission.WRITE_EXTERNAL_STORAGE),
        ReadStorage("文件读取", Manifest.permission.READ_EXTERNAL_STORAGE),
        Camera("相机", Manifest.permission.CAMERA),
        Audio("麦克风", Manifest.permission.RECORD_AUDIO),
        PhoneState("设备信息", Manifest.permission.READ_PHONE_STATE),
        Vibrate("震动", "android.permission.VIBRATE"),
        ;

        public String permission;
        public String name;

        Permission(String name, String permission) {
            this.name = name;
            this.permission = permission;
        }
    }

    /**
     * Each constant lists the permissions that must all be granted together, along with a display
     * name and an explanatory tip.
     */
    public enum Type {
        Location("定位", "为您提供附近动态，以及发布动态时发送位置信息等基于地理位置信息的相关功能，请授权我们使用您的地理位置权限。",
                Permissions.Permission.Location
        ),
        Storage("文件管理", "MarryU需要开启存储权限，以便为您提供发布或保存您选择的照片、视频等内容。",
                Permissions.Permission.WriteStorage
        ),
        Camera("相机", "MarryU需要获取您的相机权限，相机权限将用于人脸识别、拍摄照片、拍摄视频等功能",
                Permissions.Permission.Camera),
        Video("视频", "MarryU需要开启拍摄权限，以便为您提供发布您的拍摄照片视频、开播等基于拍摄的相关功能。",
                Permission.Camera,
                Permission.Audio,
                Permission.WriteStorage),
        PhoneState("手机信息", "为了完成必要的账号安全检查，保障您的账户安全，请授权我们使用您的电话权限。",
                Permission.PhoneState
        ),
        Audio("录音", "MarryU需要开启录音和存储权限，以便为您提供发布您的语言内容以及读取存储音频。",
                Permission.Audio,
                Permission.WriteStorage
        ),
        AudioOnly("录音", "MarryU需要开启录音权限，以便为您提供直播上麦、语音通话等相关功能。",
                Permission.Audio
        ),
        CameraVibrate("相机、震动", "MarryU需要开启相机、震动权限，以便为您提供二维码扫描功能。",
                Permission.Camera,
                Permission.Vibrate);

        private String name;
        private String tip;
        private Permissions.Permission[] permissions;

        Type(String name, String tip, Permissions.Permission... permissions) {
            this.name = name;
            this.tip = tip;
            this.permissions = permissions;
        }

        public String getName() {
            return name;
        }

        public String getTip() {
            return tip;
        }

        public Permissions.Permission[] getPermissions() {
            return permissions;
        }
    }

    public interface OnResult {
        void result(boolean result);
    }

    public interface OnAlertCancelListener {
        void onCancel();
    }
}
