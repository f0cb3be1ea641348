/*
 * Picks the row holder class for a chat message from two static registries filled at startup: one
 * tip holder, and a map from attachment class to holder class. getViewHolderByType checks the tip
 * holder first, then walks the attachment's class chain through the map, and falls back to the
 * text row, so it never returns null.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Which row class shows a message: tips get the tip row, custom messages the row registered for
 * their attachment class (or its nearest registered superclass), everything else a text row.
 */
public class MsgViewHolderFactory {

    /**
     * Keyed by the exact attachment class; registering the same class again replaces its holder.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.tip && tipMsgViewHolder != null) {
            return tipMsgViewHolder;
        }
        if (message.getAttachment() != null) {
            Class<?> cls = message.getAttachment().getClass();
            // Climbs superclasses only, not interfaces: if B extends A and only A is registered, B
            // misses and A hits.
            while (cls != null && cls != Object.class) {
                Class<? extends MsgViewHolderBase> holder = viewHolders.get(cls);
                if (holder != null) {
                    return holder;
                }
                cls = cls.getSuperclass();
            }
        }
        return MsgViewHolderText.class;
    }

}
