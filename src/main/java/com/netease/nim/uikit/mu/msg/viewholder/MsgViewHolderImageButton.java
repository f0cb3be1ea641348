/*
 * Renders an ImageButtonAttachment as a picture. Its size comes from dimensions given for a
 * 375-unit-wide layout, scaled to the screen width and capped at a maximum width. Sent images
 * align right and received ones left, and GIF URLs load as animations. The picture routes on tap
 * only when the data carries a route.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.ImageButtonAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.Router;
import com.selmetix.base.utils.SystemUiUtil;

public class MsgViewHolderImageButton extends MsgViewHolderBase {

    private ImageView button;

    public MsgViewHolderImageButton(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_image_button;
    }

    @Override
    protected void inflateContentView() {
        button = (ImageView) findViewById(R.id.button_image);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Other attachment types, or data without params, leave the view as it was last bound.
        if (attachment != null && attachment instanceof ImageButtonAttachment) {
            ImageButtonAttachment data = (ImageButtonAttachment) attachment;
            ImageButtonAttachment.Data param = data.getParam();
            if (param == null) {
                return;
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) button.getLayoutParams();
            int maxWidth = button.getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_252);
            int screenWidth = SystemUiUtil.getScreenWidth(button.getContext());
            boolean shouldUseBigPlaceholder = false;
            if (param.getW() > 0 && param.getH() > 0) {
                // Sizes are given in units of a 375-wide layout; for example, on a 1080 px screen
                // a w of 200 and an h of 100 become 576 by 288 px.
                float actualWidth = param.getW() / 375f * screenWidth;
                float actualHeight = param.getH() / 375f * screenWidth;
                // The large placeholder is used when either scaled side exceeds 108 px.
                shouldUseBigPlaceholder = actualWidth > 108 || actualHeight > 108;
                // When the image is wider than the cap, its width is set to the cap and its height
                // is scaled by the same ratio, keeping the aspect; with a cap of 500 px, the 576
                // by 288 example becomes 500 by 250.
                if (actualWidth > maxWidth) {
                    layoutParams.width = maxWidth;
                    layoutParams.height = ((Float) (actualHeight / actualWidth * layoutParams.width)).intValue();
                } else {
                    layoutParams.width = (int) actualWidth;
                    layoutParams.height = (int) actualHeight;
                }
            } else {
                // Without both dimensions, the image wraps its content and uses the large
                // placeholder.
                shouldUseBigPlaceholder = true;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (isReceivedMessage()) {
                layoutParams.gravity = Gravity.LEFT | Gravity.CENTER;
            } else {
                layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER;
            }

            button.setLayoutParams(layoutParams);
            String url = param.getPic();
            ILProxy ilProxy = ILProxy.with(button.getContext());
            // The URL is matched case-insensitively, so ".GIF" is also loaded as an animation.
            if (url != null && url.toLowerCase().endsWith(".gif")) {
                ilProxy.asGif();
            }
            ilProxy.placeholder(shouldUseBigPlaceholder ? R.drawable.base_bg_image_default_big : R.drawable.base_bg_image_default_small)
                    .show(DomainHelper.getDefault()
                            .changeImageUrl(url), button);
            // Clickability and the listener are also reset when there is no route, because the
            // holder is reused across messages.
            if (param.getRoute() != null) {
                button.setClickable(true);
                button.setOnClickListener(view -> {
                    Router.route(view.getContext(), param.getRoute());
                });
            } else {
                button.setOnClickListener(null);
                button.setClickable(false);
            }
        }
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

}
