/*
 * Tells which app-store channel the build reports by matching BaseApplication's channel name
 * against fixed aliases; for example, both "zhy" and "huawei" count as the Huawei channel.
 */
package com.peltaza.base.custom.utils;

import com.selmetix.base.BaseApplication;

public class ChannelUtil {

    private static boolean isTargetChannel(String... desiredChannel) {
        String channel = BaseApplication.getInstance().getChannelName();
        for (String target : desiredChannel) {
            // Calling equals on the target keeps a null channel name from throwing; it simply
            // never matches.
            if (target.equals(channel)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuaweiChannel(){
        return isTargetChannel("zhy", "huawei");
    }

    public static boolean isOppoChannel(){
        return isTargetChannel("opposc", "oppo");
    }

    public static boolean isVivoChannel(){
        return isTargetChannel("vivo");
    }

    public static boolean isXiaoMiChannel(){
        return isTargetChannel("xiaomi");
    }
}
