/*
 * Shows a greeting that is only a picture: the attachment's picture URL goes through the domain
 * helper and ILProxy loads it into a single image view.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.widget.ImageView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.SayHiImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 打招呼的图片消息类型
 */
public class MsgViewHolderSayHiImage extends MsgViewHolderBase {

    ImageView ivSayHi;

    public MsgViewHolderSayHiImage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_msg_item_say_hi_image;
    }

    @Override
    protected void inflateContentView() {
        ivSayHi = findViewById(R.id.iv_say_hi);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        if (attachment != null && attachment instanceof SayHiImageAttachment) {
            SayHiImageAttachment sayHiImageAttachment = (SayHiImageAttachment) attachment;
            SayHiImageAttachment.HiData hiData = sayHiImageAttachment.getDtData();
            // The data is used without a null check once the attachment type matches; a
            // non-matching attachment leaves the image from the holder's last bind.
            ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(hiData.getPic()), ivSayHi);
        }

        // Runs on every bind, whatever the attachment, so the picture is never drawn inside a
        // bubble.
        contentContainer.setBackgroundResource(0);
    }
}
