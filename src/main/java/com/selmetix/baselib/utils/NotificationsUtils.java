package com.selmetix.baselib.utils;

/**
 * The old module's name for {@link com.selmetix.base.utils.NotificationUtil}.
 */
public class NotificationsUtils extends com.selmetix.base.utils.NotificationUtil {
}
