/*
 * Renders a centred tip message from a TipWithRoute980Attachment as a title, a body with
 * highlighted phrases, and a button that opens the attachment's route through Router.
 * inflateContentView looks up the three TextViews, and bindContentView fills them, so binding
 * relies on that lookup having run first. The boolean overrides turn off the head image, bubble,
 * nick and receipt, so only the tip layout shows.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.TipWithRoute980Attachment;
import com.selmetix.base.Router;

public class MsgViewHolderTipWithRoute980 extends MsgViewHolderBase {

    private TextView mTitleView;
    private TextView mContentView;
    private TextView mButtonView;

    public MsgViewHolderTipWithRoute980(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_tip_with_route_980;
    }

    @Override
    protected void inflateContentView() {
        mTitleView = findViewById(R.id.mTipRouteTitleView);
        mContentView = findViewById(R.id.mTipRouteContentView);
        mButtonView = findViewById(R.id.mTipRouteButtonView);
    }

    @Override
    protected void bindContentView() {
        // A missing attachment, or one of another type, hides the whole item view and returns
        // before the cast below can throw.
        if (this.message.getAttachment() == null || !(this.message.getAttachment() instanceof TipWithRoute980Attachment)) {
            view.setVisibility(View.GONE);
            return;
        }

        TipWithRoute980Attachment tipWithRoute980Attachment = (TipWithRoute980Attachment) this.message.getAttachment();
        TipWithRoute980Attachment.Data data = tipWithRoute980Attachment.getData();
        if (data == null) {
            view.setVisibility(View.GONE);
            return;
        }

        // If an earlier bind of this holder set the view to GONE, this makes it visible again.
        view.setVisibility(View.VISIBLE);
        mTitleView.setText(data.getTitle());
        mContentView.setText(getDisplayText(data));
        mButtonView.setText(data.getButton_content());
        // An empty colour leaves the layout's colour. A string that Color.parseColor rejects
        // throws IllegalArgumentException, which is caught below and ignored.
        if (!TextUtils.isEmpty(data.getButton_content_color())) {
            try {
                mButtonView.setTextColor(Color.parseColor(data.getButton_content_color()));
            } catch (Exception e) {
                // invalid color string, keep the default text color
            }
        }

        // The lambda captures this bind's data, so a later bind replaces the listener with one
        // that routes to that message's route.
        mButtonView.setOnClickListener(v -> {
            Router.route(context, data.getRoute());
        });
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayNick() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Styles the first occurrence of each replace_content string in the red-or-other colour and in
     * bold. For example, content "Meet Bob today", replace_content ["Bob"] and colour "#FF0000"
     * give a span over 5..8. If the colour is empty or the list is null or empty, no spans are
     * added at all, not even bold.
     */
    private SpannableString getDisplayText(TipWithRoute980Attachment.Data data) {
        SpannableString spannableString = new SpannableString(data.getContent());
        if (!TextUtils.isEmpty(data.getReplace_content_color()) && data.getReplace_content() != null && data.getReplace_content().size() > 0) {
            for (String replaceContent : data.getReplace_content()) {
                // indexOf finds only the first match, so a phrase that repeats is styled once. A
                // string that is not present is skipped.
                int index = data.getContent().indexOf(replaceContent);
                if (index < 0) {
                    continue;
                }
                // The colour is parsed again for each phrase. If the parse fails, only the colour
                // span is lost, and the bold span below is still applied.
                try {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(data.getReplace_content_color())), index, index + replaceContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    // invalid color string, keep the default text color
                }
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), index, index + replaceContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
