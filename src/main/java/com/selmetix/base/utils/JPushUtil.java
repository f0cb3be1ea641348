/*
 * Wraps JPush setup and tagging. init sets debug mode from Globe.sDebug and starts the SDK with
 * the application context. setTags builds a set describing the user's channel, region, gender, age
 * and status flags, then sets it as the device's tags.
 */
package com.selmetix.base.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.selmetix.base.Globe;
import com.selmetix.base.bean.UserInfo;

import java.util.HashSet;
import java.util.Set;

public class JPushUtil {

    public static void init(Context context) {
        JPushInterface.setDebugMode(Globe.sDebug);
        JPushInterface.init(context.getApplicationContext());
    }

    public static void addTags(Context context, Set<String> sets) {
        // Uses the fixed sequence number 1 for every request.
        JPushInterface.addTags(context.getApplicationContext(), 1, sets);
    }

    public static void setTags(Context context, UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        Set<String> sets = new HashSet<>();
        sets.add(AppUtil.getChannelName(context.getApplicationContext()));
        String province = PrefsUtil.getString(context.getApplicationContext(), "province", "");
        String city = PrefsUtil.getString(context.getApplicationContext(), "city", "");
        // Falls back to the profile's abode only when both saved values are empty. The abode is
        // split on '-': 'Guangdong-Shenzhen' adds two tags, 'Beijing' adds one, and any third part
        // is dropped.
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            String abode = userInfo.getInfo().getAbode();
            if (!TextUtils.isEmpty(abode)) {
                String[] abodes = abode.split("-");
                if (abodes.length > 1) {
                    sets.add(abodes[0]);
                    sets.add(abodes[1]);
                } else if (abodes.length > 0) {
                    sets.add(abodes[0]);
                }
            }
        } else {
            sets.add(province);
            sets.add(city);
        }

        // Age becomes a string. Each fees status maps 0 to the 否 tag and any other value to 是.
        // Being a HashSet, equal values such as a matching province and city collapse into one
        // tag.
        sets.add(userInfo.getUser().getGender());
        sets.add(userInfo.getUser().getAge() + "");
        sets.add("登陆_是");
        sets.add((userInfo.getUser().getAuth_fees_status()==0?"认证_否":"认证_是"));
        sets.add((userInfo.getUser().getMember_fees_status()==0?"会员_否":"会员_是"));

        JPushInterface.setTags(context, sets, new TagAliasCallback() {

            // The result code is ignored.
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });

    }
}
