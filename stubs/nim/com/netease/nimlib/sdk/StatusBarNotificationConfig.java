// Stand-in for the NetEase NIM SDK: status-bar notification settings (no notifications are shown here).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
