/*
 * Stacks five bubble views in a frame layout and runs them as staggered pulses. start posts each
 * child's startBubble 500ms after the previous one, and stop asks every child to end its loop.
 */
package com.selmetix.base.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class BubbleContainerLayout extends FrameLayout {

    private List<BubbleAnimationLayout> mChilds = new ArrayList<>();

    public BubbleContainerLayout(@NonNull Context context) {
        this(context, null);
    }

    public BubbleContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Each child is added with the frame layout's default params, so all five fill the
        // container and share one centre.
        for (int i = 0; i < 5; i++) {
            BubbleAnimationLayout child = new BubbleAnimationLayout(getContext());
            mChilds.add(child);
            addView(child);
        }
    }

    public void start() {
        for (int i = 0; i < mChilds.size(); i++) {
            final int current = i;
            // The delays are 0, 500, 1000, 1500 and 2000ms. With a 2500ms cycle per bubble, the
            // five rings end up evenly spaced in time.
            postDelayed(() -> {
                mChilds.get(current).startBubble();
            },i * 500);
        }
    }

    public void stop() {
        System.out.println("BubbleAnimation child.size:" + mChilds.size());
        for (int i = 0; i < mChilds.size(); i++) {
            System.out.println("i:" + i + " stopBubble()");
            mChilds.get(i).stopBubble();
        }
    }
}
