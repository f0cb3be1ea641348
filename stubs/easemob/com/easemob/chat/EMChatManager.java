// Stand-in for the EaseMob 2.x chat SDK: the chat server is not here, so conversations stay local and every send fails.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {
    private static final EMChatManager INSTANCE = new EMChatManager();
    private static final String UNAVAILABLE = "chat server is not available";
    private final Hashtable<String, EMConversation> conversations = new Hashtable<>();
    private EMChatOptions options = new EMChatOptions();

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    /** Logging in needs the chat server, so it fails; the SDK stays logged out. */
    public void login(String username, String password, EMCallBack callback) {
        callback.onError(-1, UNAVAILABLE);
    }

    /** Drops the local conversations of the logged-out user. */
    public void logout(boolean unbindDeviceToken, EMCallBack callback) {
        conversations.clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * The listener is dropped; the SDK keeps it and calls it on connection changes.
     */
    public void addConnectionListener(EMConnectionListener listener) {
    }

    public void removeConnectionListener(EMConnectionListener listener) {
    }

    /**
     * Nothing is registered, so the listener never gets any event, unlike the SDK, which sends it
     * the events asked for.
     */
    public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
    }

    public void unregisterEventListener(EMEventListener listener) {
    }

    public void activityResumed() {
    }

    public void loadAllConversations() {
    }

    public void updateCurrentUserNick(String nick) {
    }

    public EMChatOptions getChatOptions() {
        return options;
    }

    public void setChatOptions(EMChatOptions options) {
        this.options = options;
    }

    /**
     * This is always 0 in this stub, while the SDK adds up the unread counts of all conversations.
     */
    public int getUnreadMsgsCount() {
        return 0;
    }

    public Hashtable<String, EMConversation> getAllConversations() {
        return conversations;
    }

    public EMConversation getConversation(String username) {
        return getConversationByType(username, EMConversation.EMConversationType.Chat);
    }

    public synchronized EMConversation getConversationByType(String username, EMConversation.EMConversationType type) {
        EMConversation c = conversations.get(username);
        if (c == null) {
            c = new EMConversation(type);
            conversations.put(username, c);
        }
        return c;
    }

    public void sendMessage(EMMessage message) throws EaseMobException {
        throw new EaseMobException(UNAVAILABLE);
    }

    public void sendMessage(EMMessage message, EMCallBack callback) {
        callback.onError(-1, UNAVAILABLE);
    }

    public void downloadFile(String remoteUrl, String localPath, Map<String, String> headers, EMCallBack callback) {
        callback.onError(-1, UNAVAILABLE);
    }
}
