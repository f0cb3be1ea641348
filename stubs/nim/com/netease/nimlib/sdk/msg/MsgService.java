// Stand-in for the NetEase NIM SDK: keeps the messages and sessions of this device in memory and tells the observers.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.DoneFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MsgService {
    private static final Comparator<IMMessage> BY_TIME = (a, b) -> Long.compare(a.getTime(), b.getTime());
    /**
     * Messages and sessions live only in these maps, so they are gone when the process ends; the
     * NIM SDK keeps them in a local database across restarts.
     */
    private final Map<String, IMMessage> messages = new LinkedHashMap<>();
    private final Map<String, Recent> recents = new HashMap<>();

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private MsgServiceObserve observe() {
        return NIMClient.getService(MsgServiceObserve.class);
    }

    /** Attachments stay objects in memory here, so no JSON needs parsing. */
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
    }

    /** Sends when logged in: the message is stored as sent; the peer's device is not here. */
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        String account = NIMClient.getService(AuthService.class).getAccount();
        // Success depends only on the login status here: the message reaches no server, and a
        // logged-in send always succeeds. The NIM SDK sends it to the IM server and reports the
        // server's answer.
        boolean online = NIMClient.getStatus() == StatusCode.LOGINED;
        if (message.getFromAccount() == null) message.setFromAccount(account);
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(online ? MsgStatusEnum.success : MsgStatusEnum.fail);
        store(message);
        MsgServiceObserve.deliver(observe().status, message);
        return online ? DoneFuture.success(null) : DoneFuture.failed(ResponseCode.RES_UNLOGIN);
    }

    /** Stores without sending; with notify the receive observers get it too. */
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        store(message);
        if (notify) MsgServiceObserve.deliver(observe().receive, Collections.singletonList(message));
        return DoneFuture.success(null);
    }

    /** The command goes to the peer's device, which is not here, so nothing is delivered locally. */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        return DoneFuture.success(null);
    }

    private void store(IMMessage message) {
        Recent changed;
        synchronized (this) {
            messages.put(message.getUuid(), message);
            String k = key(message.getSessionId(), message.getSessionType());
            changed = recents.get(k);
            if (changed == null) {
                changed = new Recent(message.getSessionId(), message.getSessionType());
                recents.put(k, changed);
            }
            if (!changed.setLastMsg(message)) return;
            boolean counts = message.getConfig() == null || message.getConfig().enableUnreadCount;
            if (message.getDirect() == MsgDirectionEnum.In && counts) changed.unread++;
        }
        MsgServiceObserve.deliver(observe().recent, Collections.<RecentContact>singletonList(changed));
    }

    public synchronized void updateIMMessage(IMMessage message) {
        if (messages.containsKey(message.getUuid())) messages.put(message.getUuid(), message);
    }

    public void updateIMMessageStatus(IMMessage message) {
        updateIMMessage(message);
        Recent r;
        synchronized (this) {
            r = recents.get(key(message.getSessionId(), message.getSessionType()));
        }
        if (r != null && message.getUuid().equals(r.messageId)) r.status = message.getStatus();
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (String uuid : uuids) {
            IMMessage m = messages.get(uuid);
            if (m != null) out.add(m);
        }
        return out;
    }

    public InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids) {
        return DoneFuture.success(queryMessageListByUuidBlock(uuids));
    }

    /** Up to limit messages of the anchor's session older (QUERY_OLD) or newer than the anchor. */
    public synchronized List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        List<IMMessage> side = new ArrayList<>();
        for (IMMessage m : messages.values()) {
            if (!Objects.equals(m.getSessionId(), anchor.getSessionId()) || m.getSessionType() != anchor.getSessionType()
                    || m.getUuid().equals(anchor.getUuid())) continue;
            boolean older = m.getTime() <= anchor.getTime();
            if (older == (direction == QueryDirectionEnum.QUERY_OLD)) side.add(m);
        }
        Collections.sort(side, BY_TIME);
        if (side.size() > limit) {
            side = direction == QueryDirectionEnum.QUERY_OLD
                    ? side.subList(side.size() - limit, side.size()) : side.subList(0, limit);
        }
        List<IMMessage> out = new ArrayList<>(side);
        if (!asc) Collections.reverse(out);
        return out;
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction,
                                                                int limit, boolean asc) {
        return DoneFuture.success(queryMessageListExBlock(anchor, direction, limit, asc));
    }

    /** The sessions, newest first. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> out;
        synchronized (this) {
            out = new ArrayList<>(recents.values());
        }
        Collections.sort(out, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        return DoneFuture.success(out);
    }

    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum type) {
        return recents.get(key(contactId, type));
    }

    /** Keeps the tag and extension that the app set on a session. */
    public void updateRecent(RecentContact recent) {
        Recent r = (Recent) queryRecentContact(recent.getContactId(), recent.getSessionType());
        if (r != null && r != recent) {
            r.tag = recent.getTag();
            r.extension = recent.getExtension();
        }
    }

    public void deleteRecentContact(RecentContact recent) {
        deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    public void deleteRecentContact2(String contactId, SessionTypeEnum type) {
        Recent r;
        synchronized (this) {
            r = recents.remove(key(contactId, type));
        }
        if (r != null) MsgServiceObserve.deliver(observe().recentDeleted, r);
    }

    public void clearUnreadCount(String contactId, SessionTypeEnum type) {
        Recent r = (Recent) queryRecentContact(contactId, type);
        if (r != null && r.unread > 0) {
            r.unread = 0;
            MsgServiceObserve.deliver(observe().recent, Collections.<RecentContact>singletonList(r));
        }
    }

    public void clearAllUnreadCount() {
        List<RecentContact> changed = new ArrayList<>();
        synchronized (this) {
            for (Recent r : recents.values()) {
                if (r.unread > 0) {
                    r.unread = 0;
                    changed.add(r);
                }
            }
        }
        if (!changed.isEmpty()) MsgServiceObserve.deliver(observe().recent, changed);
    }

    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (Recent r : recents.values()) n += r.unread;
        return n;
    }

    static class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum type;
        String messageId;
        String fromAccount;
        MsgTypeEnum msgType;
        MsgStatusEnum status;
        String content;
        MsgAttachment attachment;
        long time = -1;
        int unread;
        long tag;
        Map<String, Object> extension;

        Recent(String contactId, SessionTypeEnum type) {
            this.contactId = contactId;
            this.type = type;
        }

        @Override public String getContactId() { return contactId; }
        @Override public String getFromAccount() { return fromAccount; }
        /**
         * As with messages, the nick is the account here; the NIM SDK gives the sender's nickname.
         */
        @Override public String getFromNick() { return fromAccount; }
        @Override public SessionTypeEnum getSessionType() { return type; }
        @Override public String getRecentMessageId() { return messageId; }
        @Override public MsgTypeEnum getMsgType() { return msgType; }
        @Override public MsgStatusEnum getMsgStatus() { return status; }
        @Override public void setMsgStatus(MsgStatusEnum status) { this.status = status; }
        @Override public int getUnreadCount() { return unread; }
        @Override public String getContent() { return content; }
        @Override public long getTime() { return time; }
        @Override public MsgAttachment getAttachment() { return attachment; }
        @Override public void setTag(long tag) { this.tag = tag; }
        @Override public long getTag() { return tag; }
        @Override public Map<String, Object> getExtension() { return extension; }
        @Override public void setExtension(Map<String, Object> extension) { this.extension = extension; }

        /** Takes the message as the session's last one unless a newer one is already there. */
        @Override
        public boolean setLastMsg(IMMessage m) {
            if (m.getTime() < time) return false;
            messageId = m.getUuid();
            fromAccount = m.getFromAccount();
            msgType = m.getMsgType();
            status = m.getStatus();
            content = m.getContent();
            attachment = m.getAttachment();
            time = m.getTime();
            return true;
        }
    }
}
