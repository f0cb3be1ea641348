/*
 * Shows a bottle custom message as a plain text bubble and sends taps to the app market. The
 * attachment's content is JSON text, parsed into the nested Bottle type. Bottle's content field
 * becomes the displayed text.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.BottleAttachment;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.JsonParser;

public class MsgViewHolderBottle extends MsgViewHolderText {


    public MsgViewHolderBottle(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected String getDisplayText() {
        BottleAttachment bottleAttachment = (BottleAttachment) message.getAttachment();
        // The attachment holds JSON text; it is parsed into Bottle only to pull out its content
        // field.
        Bottle bottle = JsonParser.parserObject(bottleAttachment.getContent(), Bottle.class);
        return bottle.getContent();
    }

    @Override
    protected void bindContentView() {
        // The parent bind sets up the text view first, so the click listener set here replaces any
        // listener the parent put on bodyTextView.
        super.bindContentView();
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.startAppMarket(context);
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_bottle;
    }


    @Override
    protected void inflateContentView() {
        super.inflateContentView();

    }

    /**
     * Minimal JSON model for the bottle payload; content is the only field read.
     */
    public static class Bottle {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
