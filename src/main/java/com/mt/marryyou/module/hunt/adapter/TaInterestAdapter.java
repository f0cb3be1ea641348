/*
 * Shows a profile's interest groups, one row per Interest. Each row has an icon, a section header,
 * and a FlowLayout of colored tag chips. tagType decides the section: 0 is "我们的共同点" (things in
 * common, which also shows the title block), 1 is "TA的标签" and 2 is "TA的兴趣爱好". typeList remembers
 * which section kinds earlier binds have seen, and this lets each section's header be placed at
 * the first row position that section can occupy. Chip colors come from each Tag's hex color
 * strings.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.Tag;
import com.selmetix.base.utils.DisplayUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;

public class TaInterestAdapter extends QuickAdapter<Interest> {

    private int TYPE_COMMOEN_INTEREST = 1000;
    private int TYPE_INTEREST = 2000;
    private int TYPE_TAG = 3000;

    /**
     * Holds section markers that build up across binds and are never cleared; later header
     * positions are worked out from it.
     */
    private ArrayList<Integer> typeList = new ArrayList<>();

    /**
     * Left indent in dp for the divider under interest rows that are not the last row.
     */
    public static int LINE_MARGIN = 40;

    public TaInterestAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Interest item) {

        // A pid that is not numeric makes parseInt throw a NumberFormatException.
        int pid = Integer.parseInt(item.getPid());
        int tagType = item.getTagType();

        View ll_type = helper.getView(R.id.ll_type);
        TextView tv_count = helper.getView(R.id.tv_count);
        View ll_title = helper.getView(R.id.ll_title);
        FlowLayout flow_layout = helper.getView(R.id.flow_layout);
        ImageView iv_interest_icon = helper.getView(R.id.iv_interest_icon);
        View line = helper.getView(R.id.line);


        ImageLoader.getInstance().displayImage(item.getIcon(), iv_interest_icon);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) line.getLayoutParams();
        // Each bind starts with an unindented divider; only the tagType 2 branch indents it.
        lp.leftMargin = 0;

        if (tagType == 0) {
            /**显示共同点*/
            ll_title.setVisibility(View.VISIBLE);
            ll_type.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_type, "我们的共同点");
            // The count shown is the number of tags in this group, including blank ones that
            // addTagItem skips.
            tv_count.setText(item.getTags().size() + "");
            if (!typeList.contains(TYPE_COMMOEN_INTEREST)) {
                typeList.add(TYPE_COMMOEN_INTEREST);
            }

        } else if (tagType == 1) {
            /**显示tag*/
            ll_title.setVisibility(View.GONE);
            // If a common-points row exists it sits at position 0, so the tag header moves to
            // position 1; otherwise it goes at 0.
            if (typeList.contains(TYPE_COMMOEN_INTEREST)) {
                if (helper.getPosition() == 1) {
                    ll_type.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_type, "TA的标签");
                    typeList.add(TYPE_TAG);
                } else {
                    ll_type.setVisibility(View.GONE);
                }
            } else {
                if (helper.getPosition() == 0) {
                    ll_type.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_type, "TA的标签");
                    typeList.add(TYPE_TAG);
                } else {
                    ll_type.setVisibility(View.GONE);
                }
            }
        } else if (tagType == 2) {
            /**显示兴趣爱好*/
            ll_title.setVisibility(View.GONE);

            // The interest header goes after however many earlier sections were seen. For example,
            // with common points and tags both present it goes at position 2, with only one of
            // them at 1, and with neither at 0.
            if (typeList.contains(TYPE_COMMOEN_INTEREST)) {
                if (typeList.contains(TYPE_TAG)) {
                    if (helper.getPosition() == 2) {
                        ll_type.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_type, "TA的兴趣爱好");
                        typeList.add(TYPE_INTEREST);
                    } else {
                        ll_type.setVisibility(View.GONE);
                    }
                } else {
                    if (helper.getPosition() == 1) {
                        ll_type.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_type, "TA的兴趣爱好");
                        typeList.add(TYPE_INTEREST);
                    } else {
                        ll_type.setVisibility(View.GONE);
                    }
                }
            } else {
                if (typeList.contains(TYPE_TAG)) {
                    if (helper.getPosition() == 1) {
                        ll_type.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_type, "TA的兴趣爱好");
                        typeList.add(TYPE_INTEREST);
                    } else {
                        ll_type.setVisibility(View.GONE);
                    }
                } else {
                    if (helper.getPosition() == 0) {
                        ll_type.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_type, "TA的兴趣爱好");
                        typeList.add(TYPE_INTEREST);
                    } else {
                        ll_type.setVisibility(View.GONE);
                    }
                }

            }

            // The last row's divider runs the full width, while the other interest rows are
            // indented by LINE_MARGIN dp.
            if (helper.getPosition() == getData().size() - 1) {
                lp.leftMargin = 0;
            } else {
                lp.leftMargin = DisplayUtil.dip2px(context, LINE_MARGIN);
            }
        }
        // Chips from a recycled row are removed before this item's tags are added.
        flow_layout.removeAllViews();
        for (int i = 0; i < item.getTags().size(); i++) {
            addTagItem(item, i, flow_layout);
        }
    }

    private void addTagItem(Interest item, int position, ViewGroup container) {


        String tag = item.getTags().get(position).getContent();

        // Tags that are null, empty or only whitespace get no chip.
        if (!TextUtils.isEmpty(tag) && !"".equals(tag.trim())) {

            TextView tv = new TextView(context);
            tv.setText(tag);
            // Each chip has 10dp padding left and right and 5dp top and bottom.
            tv.setPadding(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5), DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 5));

            int bgColor = getBgColor(item.getTags().get(position));
            Drawable drawable = generateBg(bgColor);
            tv.setBackgroundDrawable(drawable);

            int tvColor = getTvColor(item.getTags().get(position));

            tv.setTextColor(tvColor);

            FlowLayout.MarginLayoutParams lp = new FlowLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // The right and bottom margins space the chips apart as the FlowLayout wraps them.
            lp.rightMargin = DisplayUtil.dip2px(context, 10);
            lp.bottomMargin = DisplayUtil.dip2px(context, 15);
            tv.setLayoutParams(lp);
            container.addView(tv);
        }

    }


    private Drawable generateBg(int color) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(color);
        // Each chip gets a solid background with 5dp rounded corners.
        gd.setCornerRadius(DisplayUtil.dip2px(context, 5));
        return gd;
    }

    private int getTvColor(Tag item) {
        // The color strings are stored without the leading '#'; parseColor throws on text that is
        // not a valid color.
        int tvColor = Color.parseColor("#" + item.getTextColor());
        // A tag marked isEqual == 1 uses its equal text color instead of the normal one.
        if (item.getIsEqual() == 1) {
            tvColor = Color.parseColor("#" + item.getEqualTextColor());
        }
        return tvColor;
    }

    private int getBgColor(Tag item) {
        int bgColor = Color.parseColor("#" + item.getBackgroundColor());

        // The background follows the same isEqual switch as the text color, so a tag's two colors
        // always change together.
        if (item.getIsEqual() == 1) {
            bgColor = Color.parseColor("#" + item.getEqualBackgroundColor());
        }
        return bgColor;
    }
}
