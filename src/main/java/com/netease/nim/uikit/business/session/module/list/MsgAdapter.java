package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat screen, oldest first, each shown by the row class registered for it, and
 * the tip footer below them.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    /**
     * A time label shows when a message comes more than 5 minutes after the one before it.
     */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
    }

    /**
     * The uuid of the newest sent message the peer has read; null, as the SDK here reports no
     * receipts.
     */
    public String getUuid() {
        return null;
    }

    public Container getContainer() {
        return container;
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = MsgViewHolderFactory.getViewHolderByType(message);
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
            addItemType(type, MsgViewHolderBase.ITEM_LAYOUT, holder);
        }
        return type;
    }

    @Override
    protected void convertFooter(BaseViewHolder helper) {
        if (mFooterLayout == null) {
            return;
        }
        for (int i = 0; i < mFooterLayout.getChildCount(); i++) {
            View child = mFooterLayout.getChildAt(i);
            if (child instanceof MsgFooterView) {
                ((MsgFooterView) child).convert();
            }
        }
    }

    public boolean needShowTime(IMMessage message) {
        int index = mData.indexOf(message);
        if (index <= 0) {
            return index == 0;
        }
        return message.getTime() - mData.get(index - 1).getTime() > SHOW_TIME_INTERVAL;
    }

    public boolean isTipMessage(IMMessage message) {
        return message.getMsgType() == MsgTypeEnum.tip;
    }

    public boolean isHasSendMessage() {
        return hasMessage(MsgDirectionEnum.Out);
    }

    public boolean isHasReceiveMessage() {
        return hasMessage(MsgDirectionEnum.In);
    }

    /**
     * True when the newest message that is not a tip went out from me.
     */
    public boolean isLastSendOut() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            IMMessage message = mData.get(i);
            if (!isTipMessage(message)) {
                return message.getDirect() == MsgDirectionEnum.Out;
            }
        }
        return false;
    }

    private boolean hasMessage(MsgDirectionEnum direct) {
        for (IMMessage message : mData) {
            if (!isTipMessage(message) && message.getDirect() == direct) {
                return true;
            }
        }
        return false;
    }
}
