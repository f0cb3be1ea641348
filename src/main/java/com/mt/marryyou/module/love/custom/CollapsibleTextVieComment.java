/*
 * Shows comment text that collapses to three lines behind a 展开评论/收起评论 toggle when it runs longer.
 * setDesc and onClick only set state and request layout. onLayout then checks the line count once
 * per request and, for long text, posts InnerRunnable to apply the line limit, label and new
 * state. That state lives in nowType of the view passed to setDesc, and every read and write goes
 * through that reference.
 */
package com.mt.marryyou.module.love.custom;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;

/**
 * 第三种情况
 */
public class CollapsibleTextVieComment extends LinearLayout implements View.OnClickListener {
    /**
     * Cleared by setDesc and onClick and set by the next onLayout. Without it, every layout pass
     * would post InnerRunnable again, and while lookCount is 1 each run would flip the state.
     */
    private boolean flag;
    private TextView tv_context;
    private TextView bt_spread;
    private CollapsibleTextVieComment coTextView;
    private Context context;
    private String shrinkup;
    private String spread;
    private int nowType = 0;
    /**
     * Set by onClick and cleared by the runnable it triggers, so one click flips the state once.
     */
    private boolean isClicke = false;
    /**
     * Counts setDesc calls: at 0 the state is seeded, at 1 the runnable collapses the text, and
     * above 1 it redraws the stored state without flipping.
     */
    private int lookCount = 0;

    public CollapsibleTextVieComment(Context context) {
        this(context, null);
    }

    public CollapsibleTextVieComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        shrinkup = "收起评论";
        spread = "展开评论";
        View view = inflate(context, R.layout.collapsible_textview_third, this);
        view.setPadding(0, -1, 0, 0);
        tv_context = (TextView) view.findViewById(R.id.tv_context);
        bt_spread = (TextView) view.findViewById(R.id.bt_spread);
        bt_spread.setOnClickListener(this);
    }

    public final void setDesc(CharSequence text, CollapsibleTextVieComment tv, TextView.BufferType type) {
        coTextView = tv;
        // The placeholder 未填写 is drawn grey with the toggle hidden, and any other text is drawn
        // dark.
        if (text != null && text.toString().equals("未填写")) {
            tv_context.setTextColor(context.getResources().getColor(R.color.color_bfbfbf));
            bt_spread.setVisibility(GONE);
        } else {
            tv_context.setTextColor(context.getResources().getColor(R.color.color333333));
        }
        tv_context.setAutoLinkMask(Linkify.WEB_URLS);
        tv_context.setMovementMethod(LinkMovementMethod.getInstance());
        tv_context.setText(text, type);
        // Seeded only on the first call, so later calls keep the state last chosen. Trace: the
        // seed is SPREAD, the runnable then sees lookCount 1, shows three lines with 展开评论 and
        // stores SHRINKUP.
        if (lookCount == 0) {
            coTextView.setNowType(COLLAPSIBLE_STATE_SPREAD);
        }
        lookCount += 1;
        flag = false;
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        flag = false;
        isClicke = true;
        requestLayout();
    }

    /**
     * After a run, nowType SHRINKUP means the text is shown collapsed and SPREAD means it is shown
     * expanded.
     */
    private static final int DEFAULT_MAX_LINE_COUNT = 3;
    private static final int DEFAULT_SHOW_LINE_COUNT = 3;
    private static final int COLLAPSIBLE_STATE_SHRINKUP = 1;
    private static final int COLLAPSIBLE_STATE_SPREAD = 2;
    private static final int COLLAPSIBLE_STATE_NONE = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!flag) {
            flag = true;

            // Short text hides the toggle and posts no runnable, so nowType stays as seeded.
            if (tv_context.getLineCount() <= DEFAULT_MAX_LINE_COUNT) {
                bt_spread.setVisibility(GONE);//只有行小于阀值时才隐藏，大于时才显示，并且只设一次值会好很多，减少无用的绘制
                tv_context.setMaxLines(DEFAULT_MAX_LINE_COUNT + 1);
            } else {
                // Posted so that line limits and visibility change after this layout pass rather
                // than during it.
                post(new InnerRunnable());
            }
        }
    }

    class InnerRunnable implements Runnable {
        @Override
        public void run() {
            int zType = COLLAPSIBLE_STATE_NONE;
            System.out.println("lookCount:" + lookCount);
            if (!isClicke && lookCount == 1) {
                if (coTextView.getNowType() == COLLAPSIBLE_STATE_SPREAD) {    //展开
                    tv_context.setMaxLines(DEFAULT_SHOW_LINE_COUNT);
                    bt_spread.setVisibility(VISIBLE);
                    bt_spread.setText(spread);
                    zType = COLLAPSIBLE_STATE_SHRINKUP;
                } else if (coTextView.getNowType() == COLLAPSIBLE_STATE_SHRINKUP) {		//收起
                    tv_context.setMaxLines(Integer.MAX_VALUE);
                    bt_spread.setVisibility(VISIBLE);
                    bt_spread.setText(shrinkup);
                    zType = COLLAPSIBLE_STATE_SPREAD;
                }
                coTextView.setNowType(zType);
            } else if (isClicke) {
                isClicke = false;
                if (coTextView.getNowType() == COLLAPSIBLE_STATE_SPREAD) {    //展开
                    tv_context.setMaxLines(DEFAULT_SHOW_LINE_COUNT);
                    bt_spread.setVisibility(VISIBLE);
                    bt_spread.setText(spread);
                    coTextView.setNowType(COLLAPSIBLE_STATE_SHRINKUP);
                } else if (coTextView.getNowType() == COLLAPSIBLE_STATE_SHRINKUP) {		//收起
                    tv_context.setMaxLines(Integer.MAX_VALUE);
                    bt_spread.setVisibility(VISIBLE);
                    bt_spread.setText(shrinkup);
                    coTextView.setNowType(COLLAPSIBLE_STATE_SPREAD);
                }
            } else if (!isClicke && lookCount != 1) {
                if (coTextView.getNowType() == COLLAPSIBLE_STATE_SHRINKUP) {
                    tv_context.setMaxLines(DEFAULT_SHOW_LINE_COUNT);
                    bt_spread.setVisibility(VISIBLE);
                    bt_spread.setText(spread);
                } else if (coTextView.getNowType() == COLLAPSIBLE_STATE_SPREAD) {
                    tv_context.setMaxLines(Integer.MAX_VALUE);
                    bt_spread.setVisibility(VISIBLE);
                    bt_spread.setText(shrinkup);
                }
            }


        }
    }

    public int getNowType() {
        return nowType;
    }

    public void setNowType(int nowType) {
        this.nowType = nowType;
    }

}
