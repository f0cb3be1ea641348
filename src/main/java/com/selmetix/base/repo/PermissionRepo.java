/*
 * Keeps three permission and privacy-consent flags as one JSON PermissionInfo in the sp_file_perm
 * preference file, behind a lazily created singleton. get reads and parses that string, and both
 * convenience checks go through it, so each check does a fresh read and parse. store replaces the
 * whole object, so one flag is changed by get, set, then store.
 */
package com.selmetix.base.repo;

import android.content.Context;

import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PrefsUtil;

public class PermissionRepo {
    private static final String SP_FILE = "sp_file_perm";
    private static final String PREF_KEY = "pref_key_perm";

    public static PermissionRepo getInstance() {
        return LazyHolder.INSTANCE;
    }


    public void store(Context context, PermissionInfo permissionInfo) {
        PrefsUtil.setString(context, SP_FILE, PREF_KEY, JsonParser.object2Json(permissionInfo));
    }

    public PermissionInfo get(Context context) {
        PermissionInfo info;
        // Any exception while reading or parsing is printed and swallowed, so get never returns
        // null; a missing, empty or unparsable value yields all flags false.
        try {
            info = JsonParser.parserObject(PrefsUtil.getString(context, SP_FILE, PREF_KEY, ""), PermissionInfo.class);
            if (info == null) {
                info = new PermissionInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            info = new PermissionInfo();
        }

        return info;
    }

    public boolean isUserAgreePrivacy(Context context){
        // Before any store, or after clear, this sees the default object and returns false.
        PermissionInfo permission = get(context);
        if (permission != null){
            return permission.isUserAgreePrivacy();
        }
        return false;
    }

    public boolean hasRejectLocation(Context context){
         PermissionInfo permission = get(context);
         if (permission != null){
             return permission.isLocationReject();
         }
         return false;
    }

    /**
     * Writing an empty string rather than removing the key is enough, because get then falls back
     * to defaults.
     */
    public void clear(Context context) {
        PrefsUtil.setString(context, SP_FILE, PREF_KEY, "");
    }


    public static class LazyHolder {
        public static final PermissionRepo INSTANCE = new PermissionRepo();
    }

    public static class PermissionInfo {
        //定位权限是否拒绝
        private boolean locationReject;

        /**
         * Has no shortcut method in the repo; read it through get(context).isPhoneStateReject().
         */
        private boolean phoneStateReject;

        private boolean userAgreePrivacy;

        public boolean isLocationReject() {
            return locationReject;
        }

        public void setLocationReject(boolean locationReject) {
            this.locationReject = locationReject;
        }

        public boolean isPhoneStateReject() {
            return phoneStateReject;
        }

        public void setPhoneStateReject(boolean phoneStateReject) {
            this.phoneStateReject = phoneStateReject;
        }


        public boolean isUserAgreePrivacy() {
            return userAgreePrivacy;
        }

        public void setUserAgreePrivacy(boolean userAgreePrivacy) {
            this.userAgreePrivacy = userAgreePrivacy;
        }
    }
}
