/*
 * Text message row: inflates the text layout, then on each bind fills its single TextView with the
 * string from getDisplayText, which subclasses can override to show something other than the
 * message content.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A text message; emoji tags in the text show as images.
 */
public class MsgViewHolderText extends MsgViewHolderBase {

    protected TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // Holders are reused, so this drops any click listener left on the view from an earlier
        // bind.
        bodyTextView.setOnClickListener(null);
        MoonUtil.identifyFaceExpression(context, bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
        // Lets clickable spans in the text react to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
