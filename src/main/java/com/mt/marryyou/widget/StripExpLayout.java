/*
 * Shows level progress. setData reads the previous and next level thresholds and the total points
 * from a response item, and turns them into a fraction for the embedded StripExpBar. It labels
 * both ends with their level and threshold. It also shifts the today's-points label to the end of
 * the fill, or pulls it back when it would pass the screen edge. That shift uses the current
 * widths of this layout and of the label, which are both zero before layout, so real positions
 * appear only after layout.
 */
package com.mt.marryyou.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.mine.response.UserExpCenterResponse;
import com.mt.marryyou.utils.AppUtil;
import com.selmetix.baselib.utils.DisplayUtil;

public class StripExpLayout extends FrameLayout {

    StripExpBar strip_exp_bar;
    TextView tv_prev;
    TextView tv_next;
    TextView tv_today_exp;

    public StripExpLayout(@NonNull Context context) {
        this(context, null);
    }

    public StripExpLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripExpLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_strip_exp, this);
        strip_exp_bar = (StripExpBar) findViewById(R.id.strip_exp_bar);
        tv_prev = (TextView) findViewById(R.id.tv_prev);
        tv_next = (TextView) findViewById(R.id.tv_next);
        tv_today_exp = (TextView) findViewById(R.id.tv_today_exp);
    }

    public void setData(UserExpCenterResponse.Items items) {
        // Points at which the current level starts.
        int up_integral = items.getUp_integral();
        int next_integral = items.getNext_integral();
        int day_integral = items.getDay_integral();
        int total_integral = items.getTotal_integral();
        // Up 100, next 300 and total 250 give 150 / 200 = 0.75. Equal thresholds make the float
        // division infinite, or NaN when the total also equals them.
        float progress = (float) (total_integral - up_integral) / (next_integral - up_integral);
        // Totals below the previous threshold give 0; nothing caps the upper end, so totals past
        // the next threshold exceed 1.
        progress = progress < 0 ? 0 : progress;
        strip_exp_bar.setProgress(progress);
        tv_today_exp.setText("今日+" + day_integral);
        int up_integral_grade = items.getUp_integral_grade();
        tv_prev.setText(new StringBuilder()
                .append("Lv").append(up_integral_grade)
                .append("(").append(up_integral).append("分").append(")")
                .toString());
        // 今日经验标签跟随进度位置，超出屏幕时贴右边
        int padding = DisplayUtil.dip2px(getContext(), 8);
        // Same 8dp inset and formula as the bar's fill, but measured against this layout's width,
        // giving the fill's right end.
        float realProgressWidth = padding + progress * (getWidth() - padding * 2);

        // Requires the context to be an Activity; any other context fails the cast.
        int screenWidth = AppUtil.getScreenWidth((Activity) getContext());
        int leftPadding = DisplayUtil.dip2px(getContext(), 25);
        int width = tv_today_exp.getWidth();
        // Screen 1080, offset 75, label 200 and fill end 900 give 1175 > 1080, so the label is
        // placed at 1080 − 75 − 200 = 805.
        boolean needAMendation = leftPadding + realProgressWidth + width > screenWidth;

        float realTransX;
        if (needAMendation) {
            realTransX = screenWidth - leftPadding - width;
        } else {
            realTransX = realProgressWidth;
        }

        tv_today_exp.setTranslationX(realTransX);
        int next_integral_grade = items.getUp_next_grade();

        tv_next.setText(new StringBuilder().append("Lv").append(next_integral_grade).append("(").append(next_integral).append("分").append(")").toString());

    }
}
