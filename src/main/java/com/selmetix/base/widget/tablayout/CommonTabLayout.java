package com.selmetix.base.widget.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.widget.tablayout.listener.CustomTabEntity;
import com.selmetix.base.widget.tablayout.listener.OnTabSelectListener;
import com.selmetix.base.widget.tablayout.utils.UnreadMsgUtils;
import com.selmetix.base.widget.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal tabs built from CustomTabEntity items; the current tab's title is bold and dark.
 * Each tab can carry an unread dot or count.
 */
public class CommonTabLayout extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#1A1A1A");
    private static final int UNSELECTED_COLOR = Color.parseColor("#6B6E75");

    protected final List<TextView> mTitles = new ArrayList<>();
    protected final List<MsgView> mMsgViews = new ArrayList<>();
    protected int mCurrentTab;
    protected OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        buildTabs(titles);
    }

    protected void buildTabs(List<String> titles) {
        removeAllViews();
        mTitles.clear();
        mMsgViews.clear();
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            FrameLayout.LayoutParams msgLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            msgLp.topMargin = DisplayUtil.dip2px(getContext(), 6);
            tab.addView(msg, msgLp);
            tab.setOnClickListener(v -> onTabClicked(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTitles.add(title);
            mMsgViews.add(msg);
        }
        if (mCurrentTab >= titles.size()) {
            mCurrentTab = 0;
        }
        updateTabStyles();
    }

    protected void onTabClicked(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        }
    }

    protected void updateTabStyles() {
        for (int i = 0; i < mTitles.size(); i++) {
            TextView title = mTitles.get(i);
            boolean selected = i == mCurrentTab;
            title.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            title.getPaint().setFakeBoldText(selected);
            title.invalidate();
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitles.size();
    }

    public void showMsg(int position, int num) {
        if (position >= 0 && position < mMsgViews.size()) {
            UnreadMsgUtils.show(mMsgViews.get(position), num);
        }
    }

    public void showDot(int position) {
        if (position >= 0 && position < mMsgViews.size()) {
            UnreadMsgUtils.showDot(mMsgViews.get(position));
        }
    }

    public void hideMsg(int position) {
        if (position >= 0 && position < mMsgViews.size()) {
            mMsgViews.get(position).setVisibility(View.GONE);
        }
    }
}
