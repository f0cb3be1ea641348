package com.mt.marryyou.hx.applib.controller;

import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.EMValueCallBack;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.EMContactManager;
import com.easemob.exceptions.EaseMobException;
import com.mt.marryyou.hx.DemoHXSDKModel;

import java.util.List;

/**
 * Holds the chat SDK for the app: its settings, the new-message notifier, and whether groups,
 * contacts and the blacklist have been synced with the chat server.
 */
public class HXSDKHelper {
    private static HXSDKHelper me;

    protected Context appContext;
    protected DemoHXSDKModel hxModel;
    protected HXNotifier notifier;

    private boolean groupsSyncedWithServer;
    private boolean contactsSyncedWithServer;
    private boolean blackListSyncedWithServer;
    private boolean receivingEvents;

    public HXSDKHelper() {
        me = this;
    }

    public static HXSDKHelper getInstance() {
        return me;
    }

    /**
     * Sets up the model and the notifier, and applies the saved notification setting to the SDK.
     */
    public synchronized boolean onInit(Context context) {
        appContext = context;
        hxModel = new DemoHXSDKModel(context);
        notifier = new HXNotifier(context);
        EMChatOptions options = EMChatManager.getInstance().getChatOptions();
        options.setShowNotificationInBackgroud(hxModel.getSettingMsgNotification());
        EMChatManager.getInstance().setChatOptions(options);
        return true;
    }

    public HXNotifier getNotifier() {
        return notifier;
    }

    public DemoHXSDKModel getModel() {
        return hxModel;
    }

    public boolean isLogined() {
        return EMChat.getInstance().isLoggedIn();
    }

    /**
     * Logs out of the chat server and forgets what was synced.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        groupsSyncedWithServer = false;
        contactsSyncedWithServer = false;
        blackListSyncedWithServer = false;
        receivingEvents = false;
        EMChatManager.getInstance().logout(unbindDeviceToken, callback);
    }

    public boolean isGroupsSyncedWithServer() {
        return groupsSyncedWithServer;
    }

    public boolean isContactsSyncedWithServer() {
        return contactsSyncedWithServer;
    }

    public boolean isBlackListSyncedWithServer() {
        return blackListSyncedWithServer;
    }

    public void notifyBlackListSyncListener(boolean success) {
        blackListSyncedWithServer = success;
    }

    /**
     * Tells the SDK the app is ready for chat events, once groups and contacts are synced.
     */
    public synchronized void notifyForRecevingEvents() {
        if (receivingEvents) {
            return;
        }
        receivingEvents = true;
        EMChat.getInstance().setAppInited();
    }

    /**
     * Fetches the blacklist from the chat server on a background thread.
     */
    public void asyncFetchBlackListFromServer(final EMValueCallBack<List<String>> callback) {
        new Thread() {
            @Override
            public void run() {
                try {
                    callback.onSuccess(EMContactManager.getInstance().getBlackListUsernamesFromServer());
                } catch (EaseMobException e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }.start();
    }
}
