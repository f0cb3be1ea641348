/*
 * Renders interest rows with an icon, a title and a flow layout of rounded tag chips colored per
 * interest. convert clears and refills the flow layout on each bind and calls addTagItem once per
 * tag. addTagItem builds each chip and takes its background from generateBg. The divider line
 * spans the full width on the last row and is inset by 14 elsewhere.
 */
package com.mt.marryyou.module.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.Tag;
import com.selmetix.base.utils.DisplayUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;

public class UserInterestAdapter extends QuickAdapter<Interest> {
    public UserInterestAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Interest item) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageLoader.getInstance().displayImage(item.getIcon(), iv_icon);
        helper.setText(R.id.tv_title, item.getTitle());

        FlowLayout flow_layout = helper.getView(R.id.flow_layout);
        // Recycled rows still hold the previous item's chips, so they are removed before new ones
        // are added.
        flow_layout.removeAllViews();

        // getTags() must not be null here. An empty list hides the whole flow layout.
        if (!item.getTags().isEmpty()) {
            flow_layout.setVisibility(View.VISIBLE);
            for (int i = 0; i < item.getTags().size(); i++) {
                addTagItem(item, i, flow_layout);
            }
        } else {
            flow_layout.setVisibility(View.GONE);
        }

        View line = helper.getView(R.id.line);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Only the last row, where position equals data.size() - 1, gets a zero left margin.
        if (helper.getPosition() == data.size() - 1) {
            lp.leftMargin = 0;
        } else {
            lp.leftMargin = DisplayUtil.dip2px(context, 14);
        }
    }

    private void addTagItem(Interest item, int position, ViewGroup container) {
        Tag tag = item.getTags().get(position);
        String text = tag.getContent();
        // Skips null, empty and whitespace-only tags; for example, "  " trims to "" and adds no
        // chip.
        if (!TextUtils.isEmpty(text) && !"".equals(text.trim())) {
            TextView tv = new TextView(context);
            tv.setText(text);
            // Colors are stored without '#', so "dbb76c" becomes "#dbb76c". parseColor throws on
            // an unparseable value, including a null color, which turns into "#null".
            tv.setTextColor(Color.parseColor("#" + item.getTextColor()));
            // Padding is 25 on the left and right and 10 on the top and bottom, each passed
            // through DisplayUtil.dip2px.
            tv.setPadding(DisplayUtil.dip2px(context, 25), DisplayUtil.dip2px(context, 10),
                    DisplayUtil.dip2px(context, 25), DisplayUtil.dip2px(context, 10));
            Drawable drawable = generateBg(Color.parseColor("#" + item.getBackgroundColor()));
            tv.setBackgroundDrawable(drawable);
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Right and top margins of 10 keep chips apart both within a line and between wrapped
            // lines.
            lp.rightMargin = DisplayUtil.dip2px(context, 10);
            lp.topMargin = DisplayUtil.dip2px(context, 10);
            tv.setLayoutParams(lp);
            container.addView(tv);
        }
    }

    /**
     * Creates a new drawable for each chip so that colors are not shared. It is filled with the
     * given color and has a corner radius of 25 through dip2px.
     */
    private Drawable generateBg(int backgroundColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(backgroundColor);
        gd.setCornerRadius(DisplayUtil.dip2px(context, 25));
        return gd;
    }
}
