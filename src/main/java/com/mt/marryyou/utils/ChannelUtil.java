/*
 * Matches an install channel name against fixed name lists. Each check takes a channel or, in its
 * no-argument form, reads MYApplication's channel name, then passes it to isChannel. Matching is
 * exact and case-sensitive.
 */
package com.mt.marryyou.utils;

import com.mt.marryyou.app.MYApplication;

/**
 * Which store the app was installed from, by its channel name (exact match).
 */
public class ChannelUtil {

    private static boolean isChannel(String channel, String... names) {
        for (String name : names) {
            // Calling equals on the constant name keeps a null channel from throwing; null simply
            // matches nothing.
            if (name.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuaweiChannel(String channel) {
        // Two names count as Huawei: "zhy" returns true, while "Huawei" returns false because the
        // match is case-sensitive.
        return isChannel(channel, "zhy", "huawei");
    }

    public static boolean isHuaweiChannel() {
        return isHuaweiChannel(MYApplication.getChannelName());
    }

    public static boolean isMeizuChannel(String channel) {
        return isChannel(channel, "meizu");
    }

    public static boolean isMeizuChannel() {
        return isMeizuChannel(MYApplication.getChannelName());
    }

    public static boolean isOppo() {
        return isChannel(MYApplication.getChannelName(), "opposc", "oppo");
    }
}
