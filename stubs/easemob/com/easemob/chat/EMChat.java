// Stand-in for the EaseMob 2.x chat SDK: the SDK's start-up state.
package com.easemob.chat;

public class EMChat {
    private static final EMChat INSTANCE = new EMChat();

    public static EMChat getInstance() {
        return INSTANCE;
    }

    public void setAppInited() {
    }

    /** No login reaches the chat server here, so the SDK is never logged in. */
    public boolean isLoggedIn() {
        return false;
    }
}
