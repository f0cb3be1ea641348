/*
 * Hosts a draggable image child. A ViewDragHelper is created in the constructor and is fed touches
 * from onInterceptTouchEvent and onTouchEvent. Its callback only captures the first child and
 * keeps it inside bounds derived from the padding. After inflation that child is made clickable to
 * open the robot service screen. Once layout has run, its edges are reported a single time to the
 * optional position listener, so the listener must be set before that posted report runs.
 */
package com.mt.marryyou.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.easemob.easeui.widget.EaseImageView;
import com.mt.marryyou.module.msg.activity.RobotServiceActivity;

public class RobotDragLayout extends FrameLayout {

    ViewDragHelper mViewDragHelper;
    EaseImageView robotImageView;
    private OnViewPositionChangeListener listener;

    /**
     * Shared by the drag helper; only the view held in robotImageView can be captured, so no other
     * child is ever dragged.
     */
    private ViewDragHelper.Callback callback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == robotImageView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // The left padding is used on both sides: with width 400, child 100 and left padding
            // 10, left stays in 10..290, so a request of 350 becomes 290 and -5 becomes 10.
            int leftBound = getPaddingLeft();
            int rightBound = getWidth() - child.getWidth() - leftBound;
            return Math.min(Math.max(left, leftBound), rightBound);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Same scheme vertically, with the top padding applied at both ends.
            int topBound = getPaddingTop();
            int bottomBound = getHeight() - child.getHeight() - topBound;
            return Math.min(Math.max(top, topBound), bottomBound);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A range above zero lets the helper start a drag even though the child consumes
            // clicks; here it is the free width left after measuring.
            return getMeasuredWidth()-child.getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight()-child.getMeasuredHeight();
        }
    };

    public RobotDragLayout(@NonNull Context context) {
        this(context, null);
    }

    public RobotDragLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RobotDragLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // A sensitivity of 1.0 keeps the helper's normal touch slop.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, callback);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires at least one child, and the first must be an EaseImageView, or the cast or the
        // next call fails.
        robotImageView = (EaseImageView) getChildAt(0);
        robotImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RobotServiceActivity.start(getContext());
            }
        });
        // Posting delays the read until after layout; at inflation time the child's edges are
        // still zero.
        post(new Runnable() {
            @Override
            public void run() {
                int left = robotImageView.getLeft();
                int top = robotImageView.getTop();
                int right = robotImageView.getRight();
                int bottom = robotImageView.getBottom();
                System.out.println("left："+left+"----top:"+top);
                if (listener != null) {
                    listener.onViewPositionChange(left, top, right, bottom);
                }

            }
        });
    }


    public void setOnViewPositionChangeListener(OnViewPositionChangeListener listener) {
        this.listener = listener;
    }

    public interface OnViewPositionChangeListener{
        void onViewPositionChange(int left, int top, int right, int bottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper decides whether to take the gesture away from the children, for example once
        // a drag on the captured child passes the touch slop.
        return mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the helper so it can move the captured child; the event is still
        // reported as not consumed.
        mViewDragHelper.processTouchEvent(event);
        return false;
    }
}
