/*
 * Sets the launcher badge to the unread count, picks the path by device maker, and swallows any
 * exception the badge call throws.
 */
package com.netease.nim.uikit.common.badger;

import android.content.Context;
import android.os.Build;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.mu.XiaoMi2Badge;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Shows the unread count on the launcher icon. Xiaomi launchers read it from a notification,
 * the others through ShortcutBadger.
 */
public class Badger {

    private static XiaoMi2Badge xiaoMiBadge;

    public static void updateBadgerCount(int unreadCount) {
        Context context = DemoCache.getContext();
        // Before the app context is set there is nothing to badge with, so the call does nothing.
        if (context == null) {
            return;
        }
        // Negative counts are clamped, so -3 becomes 0.
        int count = Math.max(0, unreadCount);
        try {
            if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                // Made on first use on a Xiaomi device and kept for later calls.
                if (xiaoMiBadge == null) {
                    xiaoMiBadge = new XiaoMi2Badge();
                }
                xiaoMiBadge.setBadge(context, count);
            } else {
                ShortcutBadger.applyCount(context, count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
