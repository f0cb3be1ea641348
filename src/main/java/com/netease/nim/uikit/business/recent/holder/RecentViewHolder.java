/*
 * Base delegate for one session row. The first convert looks up the row's views, and every convert
 * then refreshes them from the entry. refresh sets the name and avatar from the contact id and
 * session type, and renders the subclass's digest with emoji. It also shows an icon for failed or
 * sending messages, the online state when it is non-empty, the time when positive, and the unread
 * badge. Subclasses supply getContent and may replace the online state, nick label or avatar
 * loading.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * One session row: avatar, name, digest of the last message, its time and state, and the unread
 * count.
 */
public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {

    protected HeadImageView imgHead;
    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvDatetime;
    protected TextView tvUnread;
    protected TextView tvOnlineState;
    protected ImageView imgMsgStatus;

    /**
     * The adapter keeps one delegate per holder, so the views found on the first bind stay valid
     * for later binds.
     */
    private boolean inflated;

    RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact data, int position, boolean isScrolling) {
        if (!inflated) {
            inflate(holder, data);
            inflated = true;
        }
        refresh(holder, data, position);
    }

    public void inflate(BaseViewHolder holder, RecentContact data) {
        imgHead = holder.getView(R.id.img_head);
        tvNickname = holder.getView(R.id.tv_nickname);
        tvMessage = holder.getView(R.id.tv_message);
        tvDatetime = holder.getView(R.id.tv_date_time);
        tvUnread = holder.getView(R.id.unread_number_tip);
        tvOnlineState = holder.getView(R.id.tv_online_state);
        imgMsgStatus = holder.getView(R.id.img_msg_status);
    }

    public void refresh(BaseViewHolder holder, RecentContact recent, int position) {
        updateNickLabel(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        loadPortrait(holder, recent);
        // The digest comes from the subclass, and MoonUtil renders it with emoji images into
        // tvMessage.
        MoonUtil.identifyFaceExpression(holder.getContext(), tvMessage, getContent(recent), 0);

        MsgStatusEnum status = recent.getMsgStatus();
        // Only failed and sending states show an icon; any other status, null included, hides it.
        if (status == MsgStatusEnum.fail) {
            imgMsgStatus.setImageResource(R.drawable.nim_g_ic_failed_small);
            imgMsgStatus.setVisibility(View.VISIBLE);
        } else if (status == MsgStatusEnum.sending) {
            imgMsgStatus.setImageResource(R.drawable.nim_recent_contact_ic_sending);
            imgMsgStatus.setVisibility(View.VISIBLE);
        } else {
            imgMsgStatus.setVisibility(View.GONE);
        }

        String onlineState = getOnlineStateContent(recent);
        tvOnlineState.setText(onlineState);
        // Null or empty text hides the label, which is the base behavior since
        // getOnlineStateContent returns empty.
        tvOnlineState.setVisibility(onlineState == null || onlineState.isEmpty() ? View.GONE : View.VISIBLE);

        // A time of 0 or less leaves the time blank.
        tvDatetime.setText(recent.getTime() > 0 ? TimeUtil.getTimeShowString(recent.getTime(), true) : "");

        int unread = recent.getUnreadCount();
        // The badge is hidden at 0 or below, and counts above 99 read as 99+; for example, 150
        // shows 99+ while 99 shows 99.
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    protected abstract String getContent(RecentContact recent);

    /**
     * Hook for subclasses; the empty default keeps the label hidden.
     */
    protected String getOnlineStateContent(RecentContact recent) {
        return "";
    }

    protected void updateNickLabel(String nick) {
        tvNickname.setText(nick);
    }

    protected void loadPortrait(BaseViewHolder holder, RecentContact recent) {
        // Only one-to-one sessions load a peer avatar by account; every other session type shows
        // the group placeholder.
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            imgHead.loadBuddyAvatar(recent.getContactId());
        } else {
            imgHead.setImageResource(R.drawable.nim_avatar_group);
        }
    }

    protected RecentContactsCallback getCallback() {
        // The cast assumes the owning adapter is a RecentContactAdapter.
        return ((RecentContactAdapter) getAdapter()).getCallback();
    }
}
