/*
 * Displays a sticker image message without a bubble. The image is sized from the width and height
 * in the attachment and aligned by message direction. It loads through ILProxy with a placeholder,
 * as a GIF when the URL ends in .gif. A missing or foreign attachment, or absent data, makes the
 * bind return early and leaves the view as it was last bound.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.DtImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class MsgViewHolderDtImage extends MsgViewHolderBase {
    private ImageView dtImageView;

    public MsgViewHolderDtImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_dt_image;
    }

    @Override
    protected void inflateContentView() {
        dtImageView = findViewById(R.id.chat_item_content_dt_image);
    }

    @Override
    protected void bindContentView() {

        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment == null || !(msgAttachment instanceof DtImageAttachment)) {
            return;
        }
        DtImageAttachment.DtData dtData = ((DtImageAttachment) msgAttachment).getDtData();
        if (dtData == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dtImageView.getLayoutParams();
        // Width cap in pixels, read from a dimension resource.
        int maxWidth = dtImageView.getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_187);
        int placeholderResId;
        // A width or height of zero or less counts as unknown size.
        if (dtData.getW() <= 0 || dtData.getH() <= 0) {
            // unknown size: wrap content with the big placeholder
            placeholderResId = R.drawable.base_bg_image_default_big;
            layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        } else {
            // Either side above 108 picks the big placeholder: 100x120 is big because its height
            // exceeds 108, while 80x90 gets the small one.
            boolean isBigImage = dtData.getW() > 108 || dtData.getH() > 108;
            placeholderResId = isBigImage ? R.drawable.base_bg_image_default_big : R.drawable.base_bg_image_default_small;
            // A sticker wider than the cap is clamped to the cap, and its height is scaled by the
            // height-to-width ratio; narrower stickers keep their given size.
            if (dtData.getW() > maxWidth) {
                layoutParams.width = maxWidth;
                layoutParams.height = Float.valueOf(layoutParams.width * (dtData.getH() / dtData.getW())).intValue();
            } else {
                layoutParams.width = Float.valueOf(dtData.getW()).intValue();
                layoutParams.height = Float.valueOf(dtData.getH()).intValue();
            }
        }
        // Received stickers align left and sent ones right, both centered vertically.
        if (isReceivedMessage()) {
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        } else {
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        }
        dtImageView.setLayoutParams(layoutParams);


        String stickerUrl = dtData.getSticker_url();
        ILProxy proxy = ILProxy.with(dtImageView.getContext());
        // The suffix check lowercases the URL first, so ".GIF" also loads as an animated GIF.
        if (stickerUrl != null && stickerUrl.toLowerCase().endsWith(".gif")) {
            proxy.asGif();
        }
        // The URL is rewritten by the default DomainHelper before loading, and the chosen
        // placeholder shows until the image arrives.
        proxy.placeholder(placeholderResId)
                .show(DomainHelper.getDefault()
                        .changeImageUrl(stickerUrl), dtImageView);



    }


    /**
     * A background of 0 on both sides means no bubble drawable is drawn behind the sticker.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
