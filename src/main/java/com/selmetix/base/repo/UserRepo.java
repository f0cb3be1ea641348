/*
 * Caches the logged-in user's UserInfo in preferences, both as one JSON string in the sp_file_user
 * file and as separate keys for token, uid, gender, VIP status, phone and two counters, so common
 * checks avoid parsing JSON. store writes all of these, the small getters and isLogin read the
 * single keys, get and getWithSafe parse the JSON, and clear resets everything. copy merges fresh
 * profile fields into the stored object and goes back through store, which also refreshes the
 * single keys. Login state depends only on a non-empty token key.
 */
package com.selmetix.base.repo;

import android.content.Context;
import android.text.TextUtils;

import com.selmetix.base.bean.SafeUserInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.PrefsUtil;

public class UserRepo {
    private static final String SP_FILE_USER = "sp_file_user";
    private static final String PREF_KEY_LOGINUSER = "pref_key_loginuserinfo";

    public static UserRepo getInstance() {
        return LazyHolder.INSTANCE;
    }

    public void store(Context context, UserInfo info) {
        // A null object or null token means nothing is written and earlier data stays.
        // info.getUser() is dereferenced below with no check, so it must be set.
        if (info == null || info.getToken() == null) {
            return;
        }
        PrefsUtil.setString(context, SP_FILE_USER, PREF_KEY_LOGINUSER, JsonParser.object2Json(info));
        // These keys use the overload without a file name, so they sit apart from the JSON blob
        // and are read back by getToken, getGender, getPhone and isVip.
        PrefsUtil.setString(context, "pref_key_user_token", info.getToken());
        PrefsUtil.setString(context, "pref_key_user_uid", info.getUser().getUid());
        PrefsUtil.setString(context, "pref_key_user_gender", info.getUser().getGender());
        PrefsUtil.setInt(context, "pref_key_user_vip", info.getUser().getMember_fees_status());
        PrefsUtil.setString(context, "pref_key_user_phone", info.getUser().getPhone());

        // Counters are seeded only when unset (-1, the default and the value clear writes) or 0.
        // Example: after clear the key holds -1 and store writes liked_count 5; a later store with
        // liked_count 7 keeps 5, since only setFensiCount changes a non-zero value. The visit
        // counter follows the same rule with getVisit_count.
        int fensi = PrefsUtil.getInt(context, "pref_key_fensi_count", -1);
        int visit = PrefsUtil.getInt(context, "pref_key_visit_count", -1);
        if (fensi == -1 || fensi == 0) {
            PrefsUtil.setInt(context, "pref_key_fensi_count", info.getUser().getLiked_count());
        }
        if (visit == -1 || visit == 0) {
            PrefsUtil.setInt(context, "pref_key_visit_count", info.getVisit_count());
        }
    }

    /**
     * Returns -1 when never seeded or after clear.
     */
    public int getPrevFensiCount(Context context) {
        return PrefsUtil.getInt(context, "pref_key_fensi_count", -1);
    }

    public int getPrevVisitCount(Context context) {
        return PrefsUtil.getInt(context, "pref_key_visit_count", -1);
    }

    /**
     * Overwrites unconditionally, unlike the seeding in store.
     */
    public void setFensiCount(Context context, int fensiCount) {
        PrefsUtil.setInt(context, "pref_key_fensi_count", fensiCount);
    }

    public void setVisitCount(Context context, int visitCount) {
        PrefsUtil.setInt(context, "pref_key_visit_count", visitCount);
    }

    public String getToken(Context context) {
        return PrefsUtil.getString(context, "pref_key_user_token", "");
    }

    public String getPhone(Context context) {
        return PrefsUtil.getString(context, "pref_key_user_phone", "");
    }

    public String getGender(Context context) {
        return PrefsUtil.getString(context, "pref_key_user_gender", "");
    }

    public boolean isSelfGirl(Context context) {
        // Compares the gender key to a fixed non-empty literal, so the result is false when logged
        // out, because the key is then empty.
        return "女".equals(getGender(context));
    }

    public boolean isVip(Context context){
        // member_fees_status is saved as an int and only 1 counts, so 0 (the default and the
        // cleared value) or 2 both give false.
        return PrefsUtil.getInt(context, "pref_key_user_vip", 0) == 1;
    }

    /**
     * Returns null when no JSON is stored, and otherwise whatever the parser yields.
     */
    public UserInfo get(Context context) {
        String value = PrefsUtil.getString(context, SP_FILE_USER, PREF_KEY_LOGINUSER, "");
        if (!TextUtils.isEmpty(value)){
            return JsonParser.parserObject(value, UserInfo.class);
        }
        return null;
    }

    /**
     * Never returns null, so callers may use the result without a check.
     */
    public UserInfo getWithSafe(Context context) {
        UserInfo userInfo = get(context);
        if (userInfo != null) {
            return userInfo;
        } else {
            return new SafeUserInfo();
        }
    }

    /**
     * Only the token key is consulted; the JSON blob is not.
     */
    public boolean isLogin(Context context) {
        String token = getToken(context);
        return !TextUtils.isEmpty(token);
    }

    /**
     * Gender and phone keys are reset here too, so getGender and getPhone return empty strings.
     * The counts go back to -1, so the next store seeds them again.
     */
    public void clear(Context context) {
        // With a null context nothing is cleared.
        if (context == null) {
            return;
        }
        //清空SP中用户信息
        PrefsUtil.setString(context, SP_FILE_USER, PREF_KEY_LOGINUSER, "");
        PrefsUtil.setString(context, "pref_key_user_uid", "");
        PrefsUtil.setString(context, "pref_key_user_token", "");
        PrefsUtil.setString(context, "pref_key_user_gender", "");
        PrefsUtil.setString(context, "pref_key_user_phone", "");
        PrefsUtil.setInt(context, "pref_key_user_vip", 0);
        PrefsUtil.setInt(context, "pref_key_fensi_count", -1);
        PrefsUtil.setInt(context, "pref_key_visit_count", -1);
    }

    //拷贝且更新缓存
    public void copy(Context context, UserInfo userInfo) {
        // Any exception, for example from a nested object missing on either side, is printed and
        // ignored; because store runs last, nothing is saved in that case.
        try {
            UserInfo info = get(context);
            // With nothing stored there is no base to merge into, so the call does nothing.
            if (info != null) {
                info.getUser().setGender(userInfo.getUser().getGender());
                info.getUser().setName(userInfo.getUser().getName());
                info.getUser().setBirthday(userInfo.getUser().getBirthday());
                info.getInfo().setAnnual_income(userInfo.getInfo().getAnnual_income());
                info.getInfo().setAbode(userInfo.getInfo().getAbode());
                info.getExt().setIs_new_reg(userInfo.getExt().getIs_new_reg());
                info.getUser().setHeartbeat_member_fees_status(userInfo.getUser().getHeartbeat_member_fees_status());
                info.getUser().setNormal_member_fees_status(userInfo.getUser().getNormal_member_fees_status());
                info.getUser().setMember_fees_status(userInfo.getUser().getMember_fees_status());
                info.getUser().setRole(userInfo.getUser().getRole());
                info.getExt().setIs_official(userInfo.getExt().getIs_official());
                info.getExt().setBubble(userInfo.getExt().getBubble());
                info.getExt().setPersonalized(userInfo.getExt().getPersonalized());
                info.getExt().setUser_top(userInfo.getExt().getUser_top());
                info.getExt().setExposure_count(userInfo.getExt().getExposure_count());
                info.getExt().setToday_sign(userInfo.getExt().isToday_sign());
                info.getExt().setUpload_avatar(userInfo.getExt().getUpload_avatar());
                info.getAuth().getAvatar().setStatus(userInfo.getAuth().getAvatar().getStatus());
                info.getStatus().setIs_identity(userInfo.getStatus().getIs_identity());
                info.getMate_ask().setAge(userInfo.getMate_ask().getAge());
                info.getMate_ask().setAnnual_income(userInfo.getMate_ask().getAnnual_income());
                info.getMate_ask().setMarital_status(userInfo.getMate_ask().getMarital_status());
                // The merged object keeps the stored token, which store required to be non-null,
                // so it passes that check. The single gender and VIP keys are rewritten from the
                // merged values, and the counters change only if they are -1 or 0.
                store(context, info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static class LazyHolder {
        public static final UserRepo INSTANCE = new UserRepo();
    }
}
