/*
 * Replaces the default add animation: each new item starts one root-view width to the left and
 * slides to its place over the add duration, then tells the animator that the add has finished.
 */
package com.mt.marryyou.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Items added to the list slide in from the left edge.
 */
public class SlideInLeftAnimator extends DefaultItemAnimator {

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        holder.itemView.setTranslationX(-holder.itemView.getRootView().getWidth());
        holder.itemView.animate().translationX(0).setDuration(getAddDuration())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationCancel(Animator animation) {
                        holder.itemView.setTranslationX(0);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Clearing the listener keeps it from firing for later animations on the
                        // same recycled item view.
                        holder.itemView.animate().setListener(null);
                        dispatchAddFinished(holder);
                    }
                }).start();
        // Returning false means the animation has already started, so no later
        // runPendingAnimations call is requested for it.
        return false;
    }
}
