/*
 * Presents one pinned entry that merges two SDK sessions: the system-notification account and the
 * account "100010". setRecent routes each incoming RecentContact into one of two slots by its
 * contact id. Latest-message getters pick whichever slot has the later time, and unread counts add
 * both slots. Status, extension, last-message and sender calls use the system slot only. With
 * neither slot filled, it shows the constructor's fixed name and content, and it is always shown
 * with a fixed icon and the system icon.
 */
package com.netease.nim.uikit.business.recent.contact;

import com.peltaza.base.custom.app.C;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Map;

/**
 * Fixed customer-service entry that merges the system notification session and the AI session.
 */
public class XhnRecent implements IFixedRecent {
    /**
     * Reported as the merged entry's contact id; sessions with this id fill systemRecent.
     */
    private final String systemAccount = C.Account.SYSTEM_NOTIFICATION;
    /**
     * Second account recognised by isEquals and routed into aiRecent by setRecent.
     */
    private final String aiAccount = "100010";
    private String name;
    private String content;
    private long sort;
    /**
     * Kept here instead of forwarded to either session, so setTag and getTag work with no session
     * attached.
     */
    private long tag = 0;
    /**
     * Either slot may be filled independently, and each stays null until setRecent gets a session
     * for that slot's account.
     */
    private RecentContact systemRecent = null;
    private RecentContact aiRecent = null;

    public XhnRecent(long sort) {
        name = "客服小红娘";
        content = "上知天文地理，下知APP问题！";
        this.sort = sort;
    }

    @Override
    public String getContactId() {
        return systemAccount;
    }

    @Override
    public String getFromAccount() {
        return systemRecent != null ? systemRecent.getFromAccount() : systemAccount;
    }

    @Override
    public String getFromNick() {
        return name;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    public String getRecentMessageId() {
        RecentContact latest = latestRecent();
        return latest != null ? latest.getRecentMessageId() : null;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        RecentContact latest = latestRecent();
        return latest != null ? latest.getMsgType() : MsgTypeEnum.text;
    }

    @Override
    public MsgStatusEnum getMsgStatus() {
        return systemRecent != null ? systemRecent.getMsgStatus() : MsgStatusEnum.success;
    }

    @Override
    public void setMsgStatus(MsgStatusEnum mse) {
        if (systemRecent != null) {
            systemRecent.setMsgStatus(mse);
        }
    }

    @Override
    public int getUnreadCount() {
        // A missing slot counts as 0, so 2 unread in the system session and 3 in the other gives
        // 5.
        int result = 0;
        if (systemRecent != null) {
            result += systemRecent.getUnreadCount();
        }
        if (aiRecent != null) {
            result += aiRecent.getUnreadCount();
        }
        return result;
    }

    @Override
    public String getContent() {
        RecentContact latest = latestRecent();
        return latest != null ? latest.getContent() : content;
    }

    @Override
    public long getTime() {
        RecentContact latest = latestRecent();
        return latest != null ? latest.getTime() : 0;
    }

    /**
     * Returns null only when both slots are empty; with one slot filled, that slot is returned.
     */
    private RecentContact latestRecent() {
        if (systemRecent == null) {
            return aiRecent;
        }
        if (aiRecent == null) {
            return systemRecent;
        }
        // Times of 500 for the system session and 800 for the other select the other; equal times
        // select the system session, because the comparison is strict.
        return aiRecent.getTime() > systemRecent.getTime() ? aiRecent : systemRecent;
    }

    @Override
    public MsgAttachment getAttachment() {
        RecentContact latest = latestRecent();
        return latest != null ? latest.getAttachment() : null;
    }

    @Override
    public void setTag(long tag) {
        this.tag = tag;
    }

    @Override
    public long getTag() {
        return tag;
    }

    @Override
    public Map<String, Object> getExtension() {
        return systemRecent != null ? systemRecent.getExtension() : null;
    }

    @Override
    public void setExtension(Map<String, Object> extension) {
        if (systemRecent != null) {
            systemRecent.setExtension(extension);
        }
    }

    @Override
    public boolean setLastMsg(IMMessage lastMsg) {
        // A message passed here updates only the system session; the result is false when that
        // slot is empty.
        return systemRecent != null ? systemRecent.setLastMsg(lastMsg) : false;
    }

    @Override
    public int getHeadIcon() {
        return R.drawable.msg_icon_xhn;
    }

    @Override
    public boolean isEquals(String account) {
        // Accepts either account, so both sessions match this single entry.
        return systemAccount.equals(account) || aiAccount.equals(account);
    }

    @Override
    public void setRecent(RecentContact recent) {
        // Null is ignored, so a filled slot is never cleared through this method.
        if (recent == null) {
            return;
        }
        // Sessions for any other id are dropped; a later session for the same account overwrites
        // the earlier one.
        if (systemAccount.equals(recent.getContactId())) {
            systemRecent = recent;
        } else if (aiAccount.equals(recent.getContactId())) {
            aiRecent = recent;
        }
    }

    @Override
    public long getSort() {
        return sort;
    }

    @Override
    public String getContactName() {
        return name;
    }

    @Override
    public boolean emptyShow() {
        // Shown even when neither session exists.
        return true;
    }

    @Override
    public boolean showSystemIcon() {
        return true;
    }
}
