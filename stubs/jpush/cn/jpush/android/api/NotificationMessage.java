// Stand-in for the JPush SDK: a notification the user opened.
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
