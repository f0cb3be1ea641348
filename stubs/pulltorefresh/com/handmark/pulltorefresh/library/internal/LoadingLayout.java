// Stand-in for the pull-to-refresh library's LoadingLayout (the app's fork with getLayoutRes/findViews): a header or footer that follows the pull.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Orientation;

public abstract class LoadingLayout extends FrameLayout implements ILoadingLayout {

    /** Told of each state the layout goes through. */
    public interface OnRefreshStateChangeListener {
        void pullToRefresh();

        void refreshing();

        void releaseToRefresh();

        void reset();
    }

    protected ImageView mHeaderImage;
    protected ProgressBar mHeaderProgress;
    protected TextView mHeaderText;
    private CharSequence mPullLabel;
    private CharSequence mRefreshingLabel = "正在加载...";
    private CharSequence mReleaseLabel;
    private OnRefreshStateChangeListener mListener;

    /**
     * The TypedArray is never read here, where the library's layout takes its background, text
     * colours and text appearance from these attributes.
     */
    public LoadingLayout(Context context, Mode mode, Orientation scrollDirection, TypedArray attrs) {
        super(context);
        boolean start = mode == Mode.PULL_FROM_START;
        // The labels are fixed Chinese strings here, where the library reads them from its own
        // string resources.
        mPullLabel = start ? "下拉刷新" : "上拉加载更多";
        mReleaseLabel = start ? "松开刷新" : "松开加载";
        int layout = getLayoutRes(scrollDirection);
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this);
        } else {
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad, pad, pad, pad);
            mHeaderImage = new ImageView(context);
            mHeaderProgress = new ProgressBar(context);
            mHeaderText = new TextView(context);
            mHeaderText.setPadding(pad, 0, 0, 0);
            row.addView(mHeaderImage);
            row.addView(mHeaderProgress, new LinearLayout.LayoutParams(pad * 2, pad * 2));
            row.addView(mHeaderText);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        findViews();
        int drawable = getDefaultDrawableResId();
        if (drawable != 0 && mHeaderImage != null) {
            Drawable d = context.getResources().getDrawable(drawable, context.getTheme());
            mHeaderImage.setImageDrawable(d);
            onLoadingDrawableSet(d);
        }
        reset();
    }

    /** A layout to inflate as this header's content; 0 builds a plain progress and label row. */
    protected int getLayoutRes(Orientation scrollDirection) {
        return 0;
    }

    /** Looks up the views of the layout from getLayoutRes. */
    protected void findViews() {
    }

    public void setOnRefreshStateChangeListener(OnRefreshStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        mPullLabel = pullLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        mRefreshingLabel = refreshingLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        mReleaseLabel = releaseLabel;
    }

    /**
     * Always passes the pull on to onPullImpl, where the library skips that call when the image
     * drawable is an AnimationDrawable that animates by itself.
     */
    public final void onPull(float scaleOfLayout) {
        onPullImpl(scaleOfLayout);
    }

    public final void pullToRefresh() {
        label(mPullLabel);
        pullToRefreshImpl();
        if (mListener != null) mListener.pullToRefresh();
    }

    public final void refreshing() {
        label(mRefreshingLabel);
        if (mHeaderProgress != null) mHeaderProgress.setVisibility(View.VISIBLE);
        refreshingImpl();
        if (mListener != null) mListener.refreshing();
    }

    public final void releaseToRefresh() {
        label(mReleaseLabel);
        releaseToRefreshImpl();
        if (mListener != null) mListener.releaseToRefresh();
    }

    public final void reset() {
        label(mPullLabel);
        if (mHeaderProgress != null) mHeaderProgress.setVisibility(View.GONE);
        resetImpl();
        if (mListener != null) mListener.reset();
    }

    private void label(CharSequence text) {
        if (mHeaderText != null) mHeaderText.setText(text);
    }

    protected abstract int getDefaultDrawableResId();

    protected abstract void onLoadingDrawableSet(Drawable imageDrawable);

    protected abstract void onPullImpl(float scaleOfLayout);

    protected abstract void pullToRefreshImpl();

    protected abstract void refreshingImpl();

    protected abstract void releaseToRefreshImpl();

    protected abstract void resetImpl();
}
