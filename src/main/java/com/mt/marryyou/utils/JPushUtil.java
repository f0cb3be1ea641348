/*
 * Builds a set of push-notification tags describing the signed-in user and registers it with
 * JPush. setTags collects channel, location, gender, age and status labels into a HashSet, so
 * equal values collapse into one tag, then passes the set to JPushInterface. addTags passes a
 * caller-built set straight through.
 */
package com.mt.marryyou.utils;

import com.selmetix.base.utils.PrefsUtil;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.mt.marryyou.module.main.bean.UserInfo;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashSet;
import java.util.Set;

public class JPushUtil {
    public static void addTags(Context context, Set<String> tags) {
        // The 1 is the sequence number JPush hands back for this request.
        JPushInterface.addTags(context.getApplicationContext(), 1, tags);
    }

    public static void setTags(final Context context, UserInfo userInfo) {
        Set<String> tags = new HashSet<>();

        String channel = AnalyticsConfig.getChannel(context.getApplicationContext());
        tags.add(channel);

        String province = PrefsUtil.getString(context.getApplicationContext(), "config", "pref_key_location_province", "");
        String city = PrefsUtil.getString(context.getApplicationContext(), "config", "pref_key_location_city", "");

        // Saved location preferences come first. Only when both are empty is the profile abode
        // split on "-": "A-B-C" yields tags A and B, and "A" yields A alone.
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            String abode = userInfo.getBaseUserInfo().getAbode();
            String[] areas = abode.split("-");
            if (areas.length > 1) {
                tags.add(areas[0]);
                tags.add(areas[1]);
            } else if (areas.length > 0) tags.add(areas[0]);
        } else {
            // If only one of the two is set, the empty string is still added as a tag.
            tags.add(province);
            tags.add(city);
        }

        String gender = "";

        // Gender 0 maps to the first label and any other value to the second.
        if (userInfo.getBaseUserInfo().getGender() == 0) gender = "男";
        else gender = "女";
        tags.add(gender);

        String age = userInfo.getBaseUserInfo().getAge();
        tags.add(age);

        tags.add("登陆_是");

        String isAuth = "";
        if (userInfo.getStatus().getAuth_fees_status() == 0) isAuth = "认证_否";
        else isAuth = "认证_是";
        tags.add(isAuth);

        String isVip= "";
        if (userInfo.getStatus().getMember_fees_status() == 0) isVip = "会员_否";
        else isVip = "会员_是";
        tags.add(isVip);

        // The callback only prints the result code and the returned string.
        JPushInterface.setTags(context, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                System.out.println("i:" + i + "s:" + s);
            }
        });
    }
}
