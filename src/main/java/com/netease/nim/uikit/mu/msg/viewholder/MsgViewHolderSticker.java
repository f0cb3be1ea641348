/*
 * Renders a sticker message as a bare image: the layout supplies the image view, and each bind
 * loads the asset chosen by the attachment's catalog and file name.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.ImageView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.StickerAttachment;
import com.peltaza.libs.imageloader.ILProxy;

/**
 * A sticker, drawn without a bubble from the app's sticker assets (sticker/catalog/chartlet).
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {

    private ImageView stickerView;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_sticker;
    }

    @Override
    protected void inflateContentView() {
        stickerView = findViewById(R.id.message_item_sticker_image);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void bindContentView() {
        // The cast requires the message's attachment to be a StickerAttachment.
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        ILProxy.with(context)
                .placeholder(R.drawable.nim_default_img_failed)
                .show("file:///android_asset/sticker/" + attachment.getCatalog() + "/" + attachment.getChartlet(), stickerView);
    }
}
