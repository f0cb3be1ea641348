/*
 * A RecyclerView wrapped in PullToRefreshBase so that pulling past the end of the list can lead to
 * a next page. Every constructor forces PULL_FROM_END mode, and isReadyForPullStart refuses
 * outright. isReadyForPullEnd asks the layout manager whether the last items sit fully on screen.
 * The footer is a LabelLayout that shows pullTo or releaseTo from its state hooks and clears its
 * text on reset. setLabel swaps those two strings, and setNextEnabled turns the end check off
 * entirely.
 */
package com.handmark.pulltorefresh.library;

// The package has no R of its own; every R of the app carries all merged resources.
import com.selmetix.base.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.handmark.pulltorefresh.library.internal.LoadingLayout;

import java.util.ArrayList;

/**
 * 具有上拉进入下一页的RecyclerView
 */
public class PullToNextRecyclerView extends PullToRefreshBase<RecyclerView> {

    /**
     * Default footer texts. The hooks read these fields each time they run, so a setLabel call
     * shows on the next state change.
     */
    private String pullTo = "继续上拉查看下一页";
    private String releaseTo = "松开查看";

    /**
     * When false, isReadyForPullEnd returns false before it looks at the list at all.
     */
    private boolean nextEnabled = true;

    public PullToNextRecyclerView(Context context) {
        super(context);

        init();
    }

    public PullToNextRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public PullToNextRecyclerView(Context context, Mode mode) {
        super(context, mode);

        init();
    }

    public PullToNextRecyclerView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);

        init();
    }

    /**
     * Each constructor calls this after super, so PULL_FROM_END replaces any mode passed to the
     * constructor.
     */
    private void init() {
        setMode(Mode.PULL_FROM_END);
    }

    @Override
    public Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        RecyclerView scrollView;
        scrollView = new RecyclerView(context, attrs);

        scrollView.setId(R.id.recyclerview);
        //不对过度滚动做处理
        scrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        return scrollView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Pulling from the start is never offered, which matches the end-only mode set in init.
        return false;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        if(!nextEnabled) return false;
        boolean isReadyForPullEnd = false;
        RecyclerView.LayoutManager layoutManager = mRefreshableView.getLayoutManager();
        // For a staggered grid, every span's last visible item must fall within the final
        // spanCount positions and have its bottom inside the list's height. A single failing span
        // makes the result false. Example: 10 items and 2 spans give lastIndex 8, so last
        // positions 8 and 9 with bottoms inside the list pass.
        if(layoutManager instanceof StaggeredGridLayoutManager){
            StaggeredGridLayoutManager staggeredlayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int columnCount = staggeredlayoutManager.getSpanCount();
            int[] lastVisitItem = new int[columnCount];
            staggeredlayoutManager.findLastVisibleItemPositions(lastVisitItem);
            ArrayList<Boolean> booleans = new ArrayList<>();
            for (int i = 0; i < columnCount; i++) {
                // lastIndex does not depend on i, yet it is recomputed on each pass.
                int lastIndex = staggeredlayoutManager.getItemCount() - columnCount;
                View childAt = staggeredlayoutManager.findViewByPosition(lastVisitItem[i]);
                // A span with no attached view at that position counts as not ready.
                if (childAt == null) {
                    booleans.add(false);
                    continue;
                }
                int height = childAt.getBottom();
                int parentHeight = mRefreshableView.getHeight();
                if (lastVisitItem[i] >= lastIndex && height <= parentHeight) {
                    booleans.add(true);
                } else {
                    booleans.add(false);
                }
            }
            for (Boolean aBoolean: booleans) {
                if (!aBoolean) return false;
            }
            isReadyForPullEnd = true;
        }else if(layoutManager instanceof LinearLayoutManager){
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // For a linear list, the last visible position must lie strictly between max(-1, count
            // - 3) and count, and that view's bottom must fit within the list. Example: 20 items
            // give 17 < p < 20, so only positions 18 and 19 qualify. With 2 items the lower bound
            // is -1, so 0 and 1 both qualify.
            int childCount = linearLayoutManager.findLastVisibleItemPosition();
            // A missing adapter counts as zero items, so the range check below can never pass.
            int currentCount = mRefreshableView.getAdapter() == null? 0: mRefreshableView.getAdapter().getItemCount();
            if (childCount > Math.max(-1, currentCount - 3) && childCount < currentCount){
                View lastChild = linearLayoutManager.findViewByPosition(childCount);
                if (lastChild.getBottom() <= mRefreshableView.getHeight()) {
                    isReadyForPullEnd = true;
                }
            }
        }
        return isReadyForPullEnd;
    }

    @Override
    protected LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        LabelLayout labelLayout = new LabelLayout(context, mode, Orientation.VERTICAL, attrs);
        // The footer is created invisible.
        labelLayout.setVisibility(View.INVISIBLE);
        return labelLayout;
    }

    /**
     * 自定义加载布局
     */
    private class LabelLayout extends LoadingLayout {

        /**
         * Assigned in findViews. The three text hooks dereference it, so findViews must have run
         * before any of them.
         */
        private TextView mLabelView;

        public LabelLayout(Context context, Mode mode, Orientation scrollDirection, TypedArray attrs) {
            super(context, mode, scrollDirection, attrs);
        }

        @Override
        protected int getDefaultDrawableResId() {
            // Returns 0, so no drawable resource is supplied for this text-only footer.
            return 0;
        }

        @Override
        protected void onLoadingDrawableSet(Drawable imageDrawable) {

        }

        @Override
        protected void onPullImpl(float scaleOfLayout) {

        }

        @Override
        protected void pullToRefreshImpl() {
            mLabelView.setText(pullTo);
        }

        @Override
        protected void refreshingImpl() {

        }

        @Override
        protected void releaseToRefreshImpl() {
            mLabelView.setText(releaseTo);
        }

        @Override
        protected void resetImpl() {
            mLabelView.setText("");
        }

        @Override
        protected int getLayoutRes(Orientation scrollDirection) {
            // The inflated layout must contain the pull_up_label view that findViews looks up.
            return R.layout.pull_to_next_footer;
        }

        @Override
        protected void findViews() {
            super.findViews();
            // Calls super first so the base class can bind its own views before the label is
            // found.
            mLabelView = findViewById(R.id.pull_up_label);
        }
    }

    /**
     * 设置文案
     */
    public void setLabel(String pullTo, String releaseTo){
        // Only stores the strings. Text already on screen stays until the next pull or release
        // hook runs.
        this.pullTo = pullTo;
        this.releaseTo = releaseTo;
    }

    /**
     * 设置是否可以上拉进入下一页
     */
    public void setNextEnabled(boolean nextEnabled){
        // Takes effect on the next isReadyForPullEnd call.
        this.nextEnabled = nextEnabled;
    }
}
