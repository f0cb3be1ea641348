package com.selmetix.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the first items out as a stack of cards: item 0 on top, the next ones behind it, smaller
 * and lower. While the top card is dragged the cards behind it grow towards the top place.
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    private static final float SCALE_STEP = 0.05f;

    public interface OnLayoutListener {
        void layoutFinish();
    }

    private final int mStackCount;
    private final int mOffsetStep;
    private OnLayoutListener mListener;
    private float mProgress;

    /**
     * @param stackCount how many cards show behind the top one
     */
    public CardLayoutManager(Context context, int stackCount) {
        mStackCount = stackCount;
        mOffsetStep = DisplayUtil.dip2px(context, 10);
    }

    public void setOnLayoutListener(OnLayoutListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), mStackCount + 1);
        // Back cards first, so the top card (position 0) is added last and drawn above them.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            layoutDecoratedWithMargins(view, left, 0, left + width, height);
            applyStackPlace(view, position);
        }
        mProgress = 0;
        if (mListener != null) {
            mListener.layoutFinish();
        }
    }

    private void applyStackPlace(View view, float level) {
        float scale = 1 - SCALE_STEP * level;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationY(mOffsetStep * level);
    }

    /**
     * Moves the cards behind the top one forward in step with the top card's drag.
     */
    public void updateLayout(float dx, float dy) {
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        mProgress = Math.min(1f, distance / Math.max(1, getWidth() / 2f));
        int count = getChildCount();
        // Child count-1 is the top card; the ones before it are the stack behind.
        for (int i = 0; i < count - 1; i++) {
            int level = count - 1 - i;
            applyStackPlace(getChildAt(i), level - mProgress);
        }
    }

    /**
     * Puts the stack back in its resting places.
     */
    public void reset() {
        mProgress = 0;
        int count = getChildCount();
        for (int i = 0; i < count - 1; i++) {
            applyStackPlace(getChildAt(i), count - 1 - i);
        }
    }

    /**
     * Called after the top item left the data: lays the stack out again from the new first item.
     */
    public void removeTopViewEnd() {
        requestLayout();
    }
}
