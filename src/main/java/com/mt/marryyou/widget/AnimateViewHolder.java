/*
 * Lets a view holder supply its own add and remove animations: a pre step for each animation sets
 * up the holder, and an animate step receives a ViewPropertyAnimatorListener.
 */
package com.mt.marryyou.widget;

import android.support.v4.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimateViewHolder {
    public void preAnimateAddImpl(RecyclerView.ViewHolder holder);

    public void preAnimateRemoveImpl(RecyclerView.ViewHolder holder);

    public void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

    public void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

}
