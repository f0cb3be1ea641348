/*
 * Shows a centred tip made of an optional icon, text in a chosen colour and an optional
 * left-to-right gradient background. All of it is read from a TipWithIconAttachment. The layout's
 * own background is captured once at inflate time, and each bind starts from it before any
 * gradient is applied. The text goes through MoonUtil, and link movement is enabled so the spans
 * it creates can respond to taps.
 */
package com.netease.nim.uikit.mu.msg.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.base.custom.helper.DomainHelper;
import com.peltaza.libs.imageloader.ILProxy;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.mu.msg.attachment.TipWithIconAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.selmetix.base.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderTipWithIcon extends MsgViewHolderBase {

    protected ImageView iv;
    protected TextView tv;
    protected LinearLayout ll;
    /**
     * Captured once so that a holder which showed a gradient for one message shows the layout
     * background again for a message without one.
     */
    private Drawable defaultBackground;

    public MsgViewHolderTipWithIcon(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.mu_message_item_tip_with_icon;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void inflateContentView() {
        ll = view.findViewById(R.id.ll);
        tv = view.findViewById(R.id.tv);
        iv = view.findViewById(R.id.iv);
        defaultBackground = ll.getBackground();
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Shown when the attachment is missing or of another type; the text is still set below in
        // every case.
        String content = "未知通知提醒";
        if (attachment != null && attachment instanceof TipWithIconAttachment) {
            // The data object is used without a null check.
            TipWithIconAttachment.Data data = ((TipWithIconAttachment) attachment).getData();
            String image = data.getIcon();
            content = data.getText();
            String textColor = data.getTextColor();
            // An empty colour means white text. A malformed string makes parseColor throw; the
            // exception is caught and logged, and the text keeps its current colour.
            if(TextUtils.isEmpty(textColor)) {
                textColor = "#FFFFFF";
            }
            try{
                int parseColor = Color.parseColor(textColor);
                tv.setTextColor(parseColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TipWithIconAttachment.Background background = data.getBackground();
            // An empty icon clears iv.
            if (!TextUtils.isEmpty(image)) {
                // The icon URL is passed through DomainHelper's changeImageUrl before ILProxy
                // loads it into iv.
                ILProxy.with(context).show(DomainHelper.getDefault().changeImageUrl(image), iv);
            } else {
                iv.setImageDrawable(null);
            }
            // With no background, or no colours in it, ll shows its layout background.
            ll.setBackground(defaultBackground);
            if (background != null) {
                GradientDrawable drawable = new GradientDrawable();
                String start_color = background.getStart_color();
                String end_color = background.getEnd_color();
                // Holds zero, one or two parsed colours, start before end.
                List<Integer> sList = new ArrayList<>();
                // As with the text colour, a malformed string is caught and logged, and that
                // colour is skipped.
                try {
                    if (!TextUtils.isEmpty(start_color)) {
                        sList.add(Color.parseColor(start_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!TextUtils.isEmpty(end_color)) {
                        sList.add(Color.parseColor(end_color));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Example: start "#FF0000" with an empty end gives a one-entry array; two valid
                // strings give {start, end}. An empty list leaves the default background.
                int[] colorArray = null;
                if (!sList.isEmpty()) {
                    if (sList.size() == 1) {
                        colorArray = new int[]{sList.get(0)};
                    }
                    if (sList.size() == 2) {
                        colorArray = new int[]{sList.get(0), sList.get(1)};
                    }
                    if (colorArray != null) {
                        drawable.setColors(colorArray);
                        // LEFT_RIGHT puts the start colour on the left edge and the end colour on
                        // the right edge.
                        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                        // A corner radius of 15dp, converted to pixels for the current display.
                        drawable.setCornerRadius(DisplayUtil.dip2px(context, 15));
                        ll.setBackground(drawable);
                    }
                }

            }

        }
        // Called whether or not the attachment matched, so the text is always replaced.
        handleTextNotification(content);

    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    private void handleTextNotification(String text) {
        // Text is rendered through MoonUtil with image spans aligned to the bottom;
        // LinkMovementMethod lets clickable spans in the result respond to taps.
        MoonUtil.identifyFaceExpressionAndATags(context, tv, text, ImageSpan.ALIGN_BOTTOM);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
