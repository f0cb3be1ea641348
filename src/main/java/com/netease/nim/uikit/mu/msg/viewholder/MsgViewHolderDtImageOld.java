/*
 * Shows the older sticker message format as plain text. getDisplayText returns the text field of
 * the attachment's data. It falls back to the parent's text when the attachment is missing, of
 * another type, or has no data.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.DtImageAttachmentOld;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class MsgViewHolderDtImageOld extends MsgViewHolderText {


    public MsgViewHolderDtImageOld(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected String getDisplayText() {
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment == null || !(msgAttachment instanceof DtImageAttachmentOld)) {
            return super.getDisplayText();
        }
        DtImageAttachmentOld dtImageAttachment = (DtImageAttachmentOld) msgAttachment;
        if (dtImageAttachment.getDtData() == null) {
            return super.getDisplayText();
        }
        return dtImageAttachment.getDtData().getText();
    }

}
