/*
 * Shows a greeting message through the text bubble of its parent and changes only the text that is
 * displayed.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.SayHelloAttachment;

/**
 * A greeting, shown as a text bubble with the greeting's content.
 */
public class MsgViewHolderSayHello extends MsgViewHolderText {

    public MsgViewHolderSayHello(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        SayHelloAttachment.Data data = ((SayHelloAttachment) message.getAttachment()).getData();
        // Falls back to the parent's text when the attachment has no data; the cast above requires
        // the message to carry a SayHelloAttachment.
        return data != null ? data.getContent() : super.getDisplayText();
    }
}
