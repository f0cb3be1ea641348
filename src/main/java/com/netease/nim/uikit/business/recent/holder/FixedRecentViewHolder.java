/*
 * Draws a row for a fixed recent entry on top of RecentViewHolder. When the contact implements
 * IFixedRecent, refresh takes the name and the "官方" flag from it, and loadPortrait uses its head
 * icon. Any other contact, or an icon of 0, goes through base loading. descOfMsg builds the digest
 * from the text, tip or attachment, without the flower-gift check.
 */
package com.netease.nim.uikit.business.recent.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.contact.IFixedRecent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class FixedRecentViewHolder extends RecentViewHolder {

    /**
     * Set in inflate, so refresh must not run for a fixed contact before inflate.
     */
    private TextView tv_flag;

    FixedRecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getContent(final RecentContact recent) {
        return descOfMsg(recent);
    }

    protected String getOnlineStateContent(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P && NimUIKitImpl.enableOnlineState()) {
            return NimUIKitImpl.getOnlineStateContentProvider().getSimpleDisplay(recent.getContactId());
        } else {
            return super.getOnlineStateContent(recent);
        }
    }

    @Override
    public void inflate(BaseViewHolder holder, RecentContact data) {
        super.inflate(holder, data);
        tv_flag = holder.getView(R.id.tv_flag);
    }

    @Override
    public void refresh(BaseViewHolder holder, RecentContact recent, int position) {
        super.refresh(holder, recent, position);
        // Non-fixed contacts keep whatever name and flag the base refresh left.
        if (recent != null && recent instanceof IFixedRecent){
            IFixedRecent fixedRecent = (IFixedRecent) recent;
            updateNickLabel(fixedRecent.getContactName());
            // Both the visibility and the text follow showSystemIcon, so a recycled row cannot
            // keep a stale "官方" label.
            tv_flag.setVisibility(fixedRecent.showSystemIcon()?View.VISIBLE:View.GONE);
            tv_flag.setText(fixedRecent.showSystemIcon()?"官方":"");
        }
    }

    @Override
    protected void loadPortrait(BaseViewHolder holder, RecentContact recent) {
        if (recent instanceof IFixedRecent){
            int icon = ((IFixedRecent) recent).getHeadIcon();

            // An icon of 0 means no custom icon, so the base portrait loading is used.
            if (icon == 0) {
                super.loadPortrait(holder,recent);
            } else {
                imgHead.setImageResource(icon);
            }
        }else {
            super.loadPortrait(holder,recent);
        }
    }

    String descOfMsg(RecentContact recent) {
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            String tip = null;
            if (getCallback() != null) {
                tip = getCallback().getDigestOfTipMsg(recent);
            }

            // A null or empty tip, or a missing callback, falls back to the default digest.
            return tip != null && !TextUtils.isEmpty(tip) ? tip : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
        } else {
            MsgAttachment attachment = recent.getAttachment();
            if (attachment != null) {
                String content = null;
                if (getCallback() != null) {
                    content = getCallback().getDigestOfAttachment(recent, attachment);
                }
                // Without a callback, or when it returns null, the default digest is used. A
                // missing attachment gives the "[未知]" literal.
                return content != null ? content : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
            } else {
                return "[未知]";
            }
        }
    }
}
