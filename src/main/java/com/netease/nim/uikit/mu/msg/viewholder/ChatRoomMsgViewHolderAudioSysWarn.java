/*
 * Renders a chat-room system warning as a single text line: header and content are joined, and
 * each is tinted with its own color from the attachment's Data. bindContentView does nothing
 * unless the message carries a ChatRoomSystemWarnAttachment with Data. getColor turns the color
 * strings into ints and falls back to -1 when parsing fails.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.ChatRoomSystemWarnAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class ChatRoomMsgViewHolderAudioSysWarn extends ChatRoomMsgViewHolderBase {


    TextView tv_tip;

    public ChatRoomMsgViewHolderAudioSysWarn(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.live_chatroom_msg_item_audio_sys_warn;
    }

    @Override
    protected void inflateContentView() {
        tv_tip = (TextView) findViewById(R.id.tv_tip);
    }

    @Override
    protected void bindContentView() {

        MsgAttachment messageAttachment = message.getAttachment();
        if (messageAttachment == null || !(messageAttachment instanceof ChatRoomSystemWarnAttachment))
            return;
        ChatRoomSystemWarnAttachment customAttachment = (ChatRoomSystemWarnAttachment) messageAttachment;
        ChatRoomSystemWarnAttachment.Data data = customAttachment.getData();
        if (data == null) {
            return;
        }

        // Concatenating header and content lets both colors be set as ranges of one
        // SpannableString. For header "Notice:" (7 chars) and content "Stay civil" (10 chars), the
        // spans cover 0–7 and 7–17.
        SpannableString spanStr = new SpannableString(data.getHeader() + data.getContent());
        int headerLength = data.getHeader().length();
        int contentLength = data.getContent().length();

        // INCLUSIVE_EXCLUSIVE means text inserted at a span's start takes its color, while text
        // inserted at its end does not.
        spanStr.setSpan(new ForegroundColorSpan(getColor(data.getHeader_color())), 0, headerLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置头部颜色
        spanStr.setSpan(new ForegroundColorSpan(getColor(data.getContent_color())), headerLength, headerLength + contentLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置内容颜色

        tv_tip.setText(spanStr);
    }

    private int getColor(String colorStr) {
        int color;
        try {
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
            // -1 is 0xFFFFFFFF as a color int, which is opaque white. An unparsable or null color
            // string therefore renders white text instead of throwing.
            color = -1;
        }
        return color;
    }

    @Override
    protected boolean shouldDisplayNick() {
        // The base class shows no nickname for this row and does not lay it out as a middle item.
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }
}
