// Stand-in for the pull-to-refresh library's PullToRefreshBase: a scrolling view with a header and footer pulled out to refresh.
package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.FlipLoadingLayout;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    private static final float FRICTION = 2.0f;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullToRefresh() {
            return this == PULL_FROM_START || this == PULL_FROM_END || this == BOTH;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH || this == MANUAL_REFRESH_ONLY;
        }
    }

    public enum Orientation {
        VERTICAL
    }

    public enum AnimationStyle {
        FLIP
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshPositionListener {
        void onRefreshPosition(float positionY);
    }

    public interface OnHeaderScrollChangeListener {
        void onHeaderScrollChange(int scrollY);
    }

    private enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    protected T mRefreshableView;
    private final FrameLayout mRefreshableViewWrapper;
    private boolean mUpdateWhenSizeChanged = true;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private Mode mMode;
    private Mode mCurrentMode;
    private State mState = State.RESET;
    private final int mTouchSlop;
    private float mInitialMotionY, mLastMotionX, mLastMotionY;
    private boolean mIsBeingDragged;
    private ValueAnimator mScroller;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private OnRefreshPositionListener mOnRefreshPositionListener;
    private OnHeaderScrollChangeListener mOnHeaderScrollChangeListener;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        this(context, attrs, Mode.PULL_FROM_START);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode);
    }

    /**
     * The animation style is ignored in this stub, so every header and footer is a
     * FlipLoadingLayout; the library also builds a rotating layout when that style is asked for.
     */
    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, null, mode);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMode = mode;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(mRefreshableViewWrapper, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        // No attributes are read in this stub, so XML settings such as the mode are ignored and
        // the mode passed to the constructor stays; the library reads its PullToRefresh styleable
        // here.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[0]);
        mHeaderLayout = createLoadingLayout(context, Mode.PULL_FROM_START, a);
        mFooterLayout = createLoadingLayout(context, Mode.PULL_FROM_END, a);
        a.recycle();
        updateUIForMode();
    }

    /** false: the refreshable view keeps its height while this layout's size changes (e.g. under the keyboard). */
    public void setUpdateRefreshableViewWhenSizeChanged(boolean update) {
        mUpdateWhenSizeChanged = update;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LayoutParams lp = (LayoutParams) mRefreshableViewWrapper.getLayoutParams();
        int height = mUpdateWhenSizeChanged ? 0 : mRefreshableViewWrapper.getHeight();
        if (lp.height != height) {
            lp.height = height;
            lp.weight = mUpdateWhenSizeChanged ? 1f : 0f;
            post(mRefreshableViewWrapper::requestLayout);
        }
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public abstract Orientation getPullToRefreshScrollDirection();

    protected LoadingLayout createLoadingLayout(Context context, Mode mode, TypedArray attrs) {
        return new FlipLoadingLayout(context, mode, getPullToRefreshScrollDirection(), attrs);
    }

    /** Holds the refreshable view, and an empty view beside it. */
    protected FrameLayout getRefreshableViewWrapper() {
        return mRefreshableViewWrapper;
    }

    public LoadingLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                mHeaderLayout.setPullLabel(label);
                mFooterLayout.setPullLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                mHeaderLayout.setRefreshingLabel(label);
                mFooterLayout.setRefreshingLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                mHeaderLayout.setReleaseLabel(label);
                mFooterLayout.setReleaseLabel(label);
            }
        };
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            updateUIForMode();
        }
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    public void setOnRefreshPositionListener(OnRefreshPositionListener listener) {
        mOnRefreshPositionListener = listener;
    }

    public void setOnHeaderScrollChangeListener(OnHeaderScrollChangeListener listener) {
        mOnHeaderScrollChangeListener = listener;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    public final void onRefreshComplete() {
        if (isRefreshing()) setState(State.RESET);
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    /** Starts a refresh from code, as a pull from the start would (from the end in PULL_FROM_END mode). */
    public final void setRefreshing(boolean doScroll) {
        if (isRefreshing() || mMode == Mode.DISABLED) return;
        mCurrentMode = mMode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
        loadingLayout().setVisibility(VISIBLE);
        setState(State.REFRESHING, doScroll);
    }

    private void updateUIForMode() {
        if (mHeaderLayout.getParent() == this) removeView(mHeaderLayout);
        if (mFooterLayout.getParent() == this) removeView(mFooterLayout);
        if (mMode.showHeaderLoadingLayout()) {
            super.addView(mHeaderLayout, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mMode.showFooterLoadingLayout()) {
            super.addView(mFooterLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mCurrentMode = mMode != Mode.BOTH ? mMode : Mode.PULL_FROM_START;
        requestLayout();
    }

    /** Hides the header and footer above and below the visible area by negative padding. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int top = mHeaderLayout.getParent() == this ? -mHeaderLayout.getMeasuredHeight() : 0;
        int bottom = mFooterLayout.getParent() == this ? -mFooterLayout.getMeasuredHeight() : 0;
        if (top != getPaddingTop() || bottom != getPaddingBottom()) {
            setPadding(0, top, 0, bottom);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private LoadingLayout loadingLayout() {
        return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
    }

    private int loadingSize() {
        return loadingLayout().getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, this stub passes every touch through to the inner view; the library by
        // default eats move events then, so the content cannot scroll.
        if (!mMode.permitsPullToRefresh() || isRefreshing()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = event.getX();
                mInitialMotionY = mLastMotionY = event.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mLastMotionY;
                float dx = event.getX() - mLastMotionX;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && mMode.showHeaderLoadingLayout() && isReadyForPullStart()) {
                        mCurrentMode = Mode.PULL_FROM_START;
                    } else if (dy < 0 && mMode.showFooterLoadingLayout() && isReadyForPullEnd()) {
                        mCurrentMode = Mode.PULL_FROM_END;
                    } else {
                        break;
                    }
                    mLastMotionY = event.getY();
                    mIsBeingDragged = true;
                    loadingLayout().setVisibility(VISIBLE);
                }
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh() || isRefreshing()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialMotionY = mLastMotionY = event.getY();
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    if (mState == State.RELEASE_TO_REFRESH) {
                        setState(State.REFRESHING, true);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        int value;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            value = Math.round(Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        } else {
            value = Math.round(Math.min(mInitialMotionY - mLastMotionY, 0) / FRICTION);
        }
        setHeaderScroll(value);
        int size = loadingSize();
        if (value != 0 && size > 0) {
            loadingLayout().onPull(Math.abs(value) / (float) size);
            if (mState != State.PULL_TO_REFRESH && size >= Math.abs(value)) {
                setState(State.PULL_TO_REFRESH);
            } else if (mState == State.PULL_TO_REFRESH && size < Math.abs(value)) {
                setState(State.RELEASE_TO_REFRESH);
            }
        }
    }

    private void setState(State state) {
        setState(state, true);
    }

    private void setState(State state, boolean doScroll) {
        mState = state;
        LoadingLayout layout = loadingLayout();
        switch (state) {
            case RESET:
                smoothScrollTo(0);
                mHeaderLayout.reset();
                mFooterLayout.reset();
                break;
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                layout.refreshing();
                int to = mCurrentMode == Mode.PULL_FROM_END ? loadingSize() : -loadingSize();
                if (doScroll) smoothScrollTo(to);
                if (mOnRefreshPositionListener != null) mOnRefreshPositionListener.onRefreshPosition(to);
                // The listener runs at once in this stub, before the 200 ms scroll ends; the
                // library calls it only after that scroll finishes, and at once only when doScroll
                // is false.
                callRefreshListener();
                break;
        }
    }

    private void callRefreshListener() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (mCurrentMode == Mode.PULL_FROM_END) {
                mOnRefreshListener2.onPullUpToRefresh(this);
            } else {
                mOnRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    /** Scrolls the header (negative values) or the footer (positive values) into view. */
    protected final void setHeaderScroll(int value) {
        scrollTo(0, value);
        if (mOnHeaderScrollChangeListener != null) mOnHeaderScrollChangeListener.onHeaderScrollChange(value);
    }

    protected final void smoothScrollTo(int value) {
        if (mScroller != null) mScroller.cancel();
        mScroller = ValueAnimator.ofInt(getScrollY(), value).setDuration(200);
        mScroller.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderScroll((Integer) animation.getAnimatedValue());
            }
        });
        mScroller.start();
    }

    /** A fling that overscrolls the inner view while it is idle shows the header or footer and springs back. */
    void onOverScroll(int overScroll) {
        if (mState != State.RESET || !mMode.permitsPullToRefresh()) return;
        mCurrentMode = overScroll < 0 ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        if (!(overScroll < 0 ? mMode.showHeaderLoadingLayout() : mMode.showFooterLoadingLayout())) return;
        setHeaderScroll(Math.max(-loadingSize(), Math.min(loadingSize(), overScroll)));
        smoothScrollTo(0);
    }
}
