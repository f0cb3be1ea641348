/*
 * Starts the chat SDK's login with the given name and password; the call returns before login
 * finishes, and only the success callback does any work.
 */
package com.mt.marryyou.common.api;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

/**
 * Logs the user in to the chat server and loads their chats once in.
 */
public class HxApi {

    public static void login(String username, String password) {
        EMChatManager.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                // Groups load before conversations, and neither loads if login fails.
                EMGroupManager.getInstance().loadAllGroups();
                EMChatManager.getInstance().loadAllConversations();
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
