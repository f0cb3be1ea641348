// Stand-in for Rotatable: turns a view over like a card, showing its front or its back side.
package com.yayandroid.rotatable;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class Rotatable {
    /** Turns around the horizontal axis. */
    public static final int DIRECTION_X = 1;
    /** Turns around the vertical axis. */
    public static final int DIRECTION_Y = 2;

    public interface RotationListener {
        void onRotationChanged(float rotation, float previousRotation);
    }

    public static class Builder {
        private final View root;
        private int frontId, backId;
        private int direction = DIRECTION_Y;
        private RotationListener listener;

        public Builder(View root) {
            this.root = root;
        }

        public Builder sides(int frontId, int backId) {
            this.frontId = frontId;
            this.backId = backId;
            return this;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder listener(RotationListener listener) {
            this.listener = listener;
            return this;
        }

        public Rotatable build() {
            return new Rotatable(this);
        }
    }

    private final View root;
    private final View front;
    private final View back;
    private final int direction;
    private final RotationListener listener;
    private float rotation;
    private boolean touchEnable = true;
    private float lastX, lastY;

    @SuppressLint("ClickableViewAccessibility")
    private Rotatable(Builder b) {
        root = b.root;
        front = root.findViewById(b.frontId);
        back = root.findViewById(b.backId);
        direction = b.direction;
        listener = b.listener;
        if (direction == DIRECTION_X) back.setRotationX(180); else back.setRotationY(180);
        apply(0);
        root.setOnTouchListener((v, event) -> touchEnable && drag(event));
    }

    /** With touch off, the view turns only through rotateOnce. */
    public void setTouchEnable(boolean enable) {
        touchEnable = enable;
    }

    /** Turns the view half over, from the side it shows to the other one. */
    public void rotateOnce() {
        animateTo(Math.round(rotation / 180f) * 180f + 180f);
    }

    private boolean drag(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float delta = direction == DIRECTION_X ? lastY - event.getY() : event.getX() - lastX;
                lastX = event.getX();
                lastY = event.getY();
                apply(rotation + delta / 2f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateTo(Math.round(rotation / 180f) * 180f);
                return true;
        }
        return false;
    }

    private void animateTo(float target) {
        ValueAnimator animator = ValueAnimator.ofFloat(rotation, target).setDuration(600);
        animator.addUpdateListener(a -> apply((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void apply(float value) {
        float previous = rotation;
        rotation = value;
        if (direction == DIRECTION_X) root.setRotationX(value); else root.setRotationY(value);
        boolean backShown = Math.abs(((value % 360) + 360) % 360 - 180) < 90;
        front.setVisibility(backShown ? View.INVISIBLE : View.VISIBLE);
        back.setVisibility(backShown ? View.VISIBLE : View.INVISIBLE);
        if (listener != null && previous != value) listener.onRotationChanged(value, previous);
    }
}
