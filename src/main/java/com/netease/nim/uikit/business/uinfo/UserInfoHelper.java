package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.response.MessageRelationResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.zhxu.okhttps.OkHttps;

/**
 * Profiles and relations of the IM accounts the sessions show. Profiles come from the backend's
 * user index, relations from the chat screen's relation query; both are kept for the process.
 */
public class UserInfoHelper {

    private static final Map<String, UserInfo> users = new ConcurrentHashMap<>();
    private static final Map<String, MessageRelationResponse.Item> relations = new ConcurrentHashMap<>();

    /**
     * The name to show for a session: the profile's name, else the account itself.
     */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            UserInfo info = getUser(account);
            if (info != null && info.getUser() != null && !TextUtils.isEmpty(info.getUser().getName())) {
                return info.getUser().getName();
            }
        }
        return account;
    }

    public static String getAvatar(String account) {
        UserInfo info = getUser(account);
        return info != null && info.getUser() != null ? info.getUser().getAvatar() : null;
    }

    /**
     * The account's "role" and "avatar_logo" (its avatar frame), or null before its profile is
     * loaded.
     */
    public static Map<String, Object> getUserExtension(String account) {
        UserInfo info = getUser(account);
        if (info == null) {
            return null;
        }
        Map<String, Object> ext = new HashMap<>();
        if (info.getUser() != null) {
            ext.put("role", info.getUser().getRole());
        }
        if (info.getExt() != null) {
            ext.put("avatar_logo", info.getExt().getAvatar_logo());
        }
        return ext;
    }

    public static UserInfo getUser(String account) {
        return account == null ? null : users.get(account);
    }

    public static MessageRelationResponse.Item getRelation(String account) {
        return account == null ? null : relations.get(account);
    }

    public static void setRelation(String account, MessageRelationResponse.Item relation) {
        if (account != null && relation != null) {
            relations.put(account, relation);
        }
    }

    /**
     * Loads the profiles of the accounts not known yet; done runs after a load that brought any.
     */
    public static void fetch(Collection<String> accounts, final Runnable done) {
        List<String> missing = new ArrayList<>();
        for (String account : accounts) {
            if (!TextUtils.isEmpty(account) && !users.containsKey(account) && !missing.contains(account)) {
                missing.add(account);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        OkHttps.async("/user/index")
                .addBodyPara("uids", TextUtils.join(",", missing))
                .setOnResBean(UserInfoListResponse.class, response -> {
                    List<UserInfo> items = response.getItems();
                    if (items == null || items.isEmpty()) {
                        return;
                    }
                    for (UserInfo info : items) {
                        if (info.getUser() != null && info.getUser().getUid() != null) {
                            users.put(info.getUser().getUid(), info);
                        }
                    }
                    if (done != null) {
                        done.run();
                    }
                })
                .post();
    }

    public static void clear() {
        users.clear();
        relations.clear();
    }
}
