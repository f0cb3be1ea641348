/*
 * Moves the top card with the finger and, on release, either flies it out or animates it back,
 * depending on the distance and on the listener's onUp. mTopView, mDragging and mAnimating carry
 * the gesture from down to release. A finished fly-out clears mTopView, so setTopView must name
 * the next card before dragging works again. Taps that never pass the touch slop reach the
 * listener as onItemClick instead of a drag.
 */
package com.selmetix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A card stack whose top card follows the finger. Released far enough to a side it flies out that
 * way and the listener hears dragRemove; otherwise it springs back. A tap is reported as a click.
 */
public class DragRecycleView extends RecyclerView {

    public interface OnDragListener {
        void onDrag(float dx, float dy);

        void onItemClick(View view);

        void dragRemove(boolean isLeftDrag);

        boolean onDown();

        /**
         * Returns false to cancel the release and spring the card back.
         */
        boolean onUp(float dx, float dy);
    }

    private View mTopView;
    private OnDragListener mListener;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private boolean mAnimating;
    private final int mTouchSlop;

    public DragRecycleView(Context context) {
        this(context, null);
    }

    public DragRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTopView(View topView) {
        mTopView = topView;
    }

    public void setOnDragListener(OnDragListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Whenever a top card is set, every touch is taken from the children, so the card's own
        // views never see it and a tap reaches the listener only through onItemClick.
        return mTopView != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With no card set, or while a fly-out runs, touches get the normal list handling.
        if (mTopView == null || mAnimating) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getRawX();
                mDownY = e.getRawY();
                mDragging = false;
                // If the listener returns false here, the gesture is declined and its later moves
                // and release are not delivered.
                return mListener == null || mListener.onDown();
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getRawX() - mDownX;
                float dy = e.getRawY() - mDownY;
                // Movement counts as a drag only once the finger is beyond the touch slop from the
                // down point; before that the card stays still and a release counts as a click.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    mTopView.setTranslationX(dx);
                    mTopView.setTranslationY(dy);
                    // The tilt grows with the horizontal offset, 15 degrees per full width: a 200
                    // px drag on a 1000 px wide list tilts 3 degrees. Math.max guards against a
                    // zero width before layout.
                    mTopView.setRotation(dx / Math.max(1, getWidth()) * 15);
                    if (mListener != null) {
                        mListener.onDrag(dx, dy);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = e.getRawX() - mDownX;
                float dy = e.getRawY() - mDownY;
                if (!mDragging) {
                    // A cancel without a drag is dropped; only a real release counts as a click.
                    if (e.getActionMasked() == MotionEvent.ACTION_UP && mListener != null) {
                        mListener.onItemClick(mTopView);
                    }
                    return true;
                }
                // The release must pass a quarter of the width: on a 1080 px list that is 270 px
                // either way. onUp is asked on every dragged release, near or far.
                boolean far = Math.abs(dx) > getWidth() / 4f;
                boolean allowed = mListener == null || mListener.onUp(dx, dy);
                if (far && allowed) {
                    exit(dx < 0);
                } else {
                    springBack();
                }
                return true;
            }
            default:
                return true;
        }
    }

    private void springBack() {
        mTopView.animate().translationX(0).translationY(0).rotation(0).setDuration(200).start();
        if (mListener != null) {
            // Tells the listener the offset is back to zero, so anything that follows the drag can
            // reset too.
            mListener.onDrag(0, 0);
        }
    }

    /**
     * Flies the card out to the left from code, as a swipe would. It is ignored when there is no
     * card or while a fly-out runs.
     */
    public void onPerformLeftExitAnimation() {
        exit(true);
    }

    public void onPerformRightExitAnimation() {
        exit(false);
    }

    private void exit(final boolean left) {
        if (mTopView == null || mAnimating) {
            return;
        }
        mAnimating = true;
        final View view = mTopView;
        view.animate().translationX(left ? -getWidth() * 1.5f : getWidth() * 1.5f)
                .setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clears the listener so later animations of this view, for instance once
                        // it is reused for another item, do not run this end code again. The
                        // offsets are reset for the same reason.
                        view.animate().setListener(null);
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                        view.setRotation(0);
                        mAnimating = false;
                        // The card is forgotten; touches go to the list until setTopView names the
                        // next one.
                        mTopView = null;
                        if (mListener != null) {
                            mListener.dragRemove(left);
                        }
                    }
                }).start();
    }
}
