/*
 * Renders a love-question message as a text view showing the attachment's question. The base class
 * calls getContentResId for the layout and inflateContentView to look up the text view, then calls
 * bindContentView for each message. The shared bubble is turned off, so this holder sets its own
 * left or right background.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.LoveQuestionAttachment;

public class MsgViewHolderLoveQuestion extends MsgViewHolderBase {
    TextView nim_message_item_text_body;

    public MsgViewHolderLoveQuestion(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected int getContentResId(){
        return R.layout.mu_message_item_lovequestion;
    }

    protected void inflateContentView(){
        nim_message_item_text_body = findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * The attachment is cast without a check, so this holder must only be used for
     * LoveQuestionAttachment messages. A null data payload binds nothing.
     */
    protected void bindContentView() {
        LoveQuestionAttachment questionAttachment = (LoveQuestionAttachment) message.getAttachment();
        LoveQuestionAttachment.Data data = questionAttachment.getData();
        if (data == null) {
            return;
        }
        LinearLayout body = view.findViewById(R.id.message_item_body);
        // background, bubble
        if (isReceivedMessage()) {
            setGravity(body, Gravity.LEFT);
            nim_message_item_text_body.setBackgroundResource(NimUIKit.getOptions().messageLeftBackground);
        } else {
            setGravity(body, Gravity.RIGHT);
            nim_message_item_text_body.setBackgroundResource(NimUIKit.getOptions().messageRightBackground);
        }
        nim_message_item_text_body.setText(data.getQuestion());
    }

    /**
     * Returning false suppresses the base bubble, because the text view carries its own background
     * from bindContentView.
     */
    protected boolean isShowBubble() {
        return false;
    }
}
