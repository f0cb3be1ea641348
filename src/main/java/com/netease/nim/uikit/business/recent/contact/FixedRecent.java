/*
 * Represents a pinned one-to-one conversation entry that exists even before the SDK has a recent
 * session for its account. Until setRecent supplies a RecentContact, the getters return
 * placeholders: the constructor's name and content, text type, success status, and zero time and
 * unread count. Until then the setters do nothing. Once a session is set, most calls are forwarded
 * to it. The contact id, head icon, sort key and system-icon flag always come from the
 * constructor, and the session type is always P2P.
 */
package com.netease.nim.uikit.business.recent.contact;

import android.text.TextUtils;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

public class FixedRecent implements IFixedRecent {
    /**
     * The key that isEquals compares against and the value reported as the contact id; it must not
     * be null, because isEquals calls equals on it.
     */
    private String account;//userID
    private int headIcon;
    private String name;
    private String content;
    private long sort;
    /**
     * Null until setRecent is called; each message getter checks it to choose between forwarding
     * to the session and returning a placeholder.
     */
    private RecentContact recent;
    private boolean showSystemIcon;
    /**
     * Read by emptyShow only while no session is attached.
     */
    private boolean whenEmptyShow;

    public FixedRecent(String account, boolean showSystemIcon, long sort) {
        // Passes 0 as the head icon; the chained constructor then leaves name and content null and
        // whenEmptyShow false.
        this(0, account, showSystemIcon, sort);
    }

    public FixedRecent(int headIcon, String account, boolean showSystemIcon, long sort) {
        // A null name makes getContactName fall back to UserInfoHelper.
        this(headIcon, account, null, null, showSystemIcon, false, sort);
    }

    public FixedRecent(int headIcon, String account, String name, String content, boolean showSystemIcon, boolean whenEmptyShow, long sort) {
        this.headIcon = headIcon;
        this.name = name;
        this.account = account;
        this.content = content;
        this.showSystemIcon = showSystemIcon;
        this.whenEmptyShow = whenEmptyShow;
        this.sort = sort;
    }

    @Override
    public String getContactId() {
        return account;
    }

    @Override
    public String getFromAccount() {
        // Without a session, the entry's own account stands in as the sender.
        return recent != null ? recent.getFromAccount() : account;
    }

    @Override
    public String getFromNick() {
        return recent != null ? recent.getFromNick() : name;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    public String getRecentMessageId() {
        return recent != null ? recent.getRecentMessageId() : null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return recent != null ? recent.getMsgType() : MsgTypeEnum.text;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return recent != null ? recent.getMsgStatus() : MsgStatusEnum.success;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum msgStatus) {
        // With no session, the status is dropped rather than stored, so a status set before
        // setRecent is lost.
        if (recent != null) {
            recent.setMsgStatus(msgStatus);
        }
    }

    @Override
    public int getUnreadCount() {
        // The added 0 changes nothing; the result is the session's unread count, or 0 with no
        // session.
        return (recent != null ? recent.getUnreadCount() : 0) + 0;
    }

    @Override
    public String getContent() {
        return recent != null ? recent.getContent() : content;
    }

    @Override
    public long getTime() {
        return recent != null ? recent.getTime() : 0;
    }

    @Override
    public MsgAttachment getAttachment() {
        return recent != null ? recent.getAttachment() : null;
    }

    @Override
    public void setTag(long tag) {
        if (recent != null) {
            recent.setTag(tag);
        }
    }

    @Override
    public long getTag() {
        return recent != null ? recent.getTag() : 0;
    }

    @Override
    public Map<String, Object> getExtension() {
        return recent != null ? recent.getExtension() : null;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        if (recent != null) {
            recent.setExtension(extension);
        }
    }

    @Override
    public boolean setLastMsg(IMMessage lastMsg) {
        return recent != null ? recent.setLastMsg(lastMsg) : false;
    }

    @Override
    public int getHeadIcon() {
        return headIcon;
    }

    @Override
    public boolean isEquals(String account) {
        // Throws a NullPointerException if the entry was built with a null account.
        return this.account.equals(account);
    }

    @Override
    public void setRecent(RecentContact recent) {
        // Replaces any earlier session; passing null puts the entry back into placeholder mode.
        this.recent = recent;
    }

    @Override
    public long getSort() {
        return sort;
    }

    @Override
    public boolean emptyShow() {
        // An entry with a session is always shown; an empty one is shown only when whenEmptyShow
        // was set.
        return recent != null ? true : whenEmptyShow;
    }

    @Override
    public String getContactName() {
        // A non-empty constructor name wins even once a session is attached; otherwise the title
        // is looked up by contact id and the P2P type.
        if (!TextUtils.isEmpty(name)) {
            return name;
        }
        return UserInfoHelper.getUserTitleName(getContactId(), getSessionType());
    }

    @Override
    public boolean showSystemIcon() {
        return showSystemIcon;
    }
}
