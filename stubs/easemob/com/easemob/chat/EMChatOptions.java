// Stand-in for the EaseMob 2.x chat SDK: chat settings.
package com.easemob.chat;

public class EMChatOptions {
    private boolean showNotificationInBackground = true;

    public void setShowNotificationInBackgroud(boolean show) {
        showNotificationInBackground = show;
    }
}
