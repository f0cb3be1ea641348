package com.peltaza.lib.toast;

import android.os.Build;

/**
 * Which maker's ROM the phone runs, read from the build's manufacturer and brand.
 */
class RomUtils {

    static boolean checkIsMiuiRom() {
        return is("xiaomi");
    }

    static boolean checkIsMeizuRom() {
        return is("meizu");
    }

    static boolean checkIsHuaweiRom() {
        return is("huawei");
    }

    static boolean checkIs360Rom() {
        return is("360") || is("qiku");
    }

    static boolean checkIsOppoRom() {
        return is("oppo");
    }

    private static boolean is(String maker) {
        return maker.equalsIgnoreCase(Build.MANUFACTURER) || maker.equalsIgnoreCase(Build.BRAND);
    }
}
