/*
 * Binds each tip by choosing its text and handing it to MoonUtil.identifyFaceExpression, which
 * sets it on the single label found in the tip layout.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

/**
 * A tip message, centred without avatar or bubble. Its text is the remote extension's "content",
 * else the message content.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {

    private TextView tipsLabel;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        tipsLabel = findViewById(R.id.message_item_tips_label);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        Map<String, Object> extension = message.getRemoteExtension();
        // The instanceof test guards the cast: a non-string value such as a number, an empty
        // string or a null extension all leave the message content in place.
        if (extension != null && extension.get("content") instanceof String
                && !TextUtils.isEmpty((String) extension.get("content"))) {
            text = (String) extension.get("content");
        }
        MoonUtil.identifyFaceExpression(context, tipsLabel, text, 0);
    }
}
