/*
 * Receives click and long-click events for a list item, with its data and position.
 */
package com.selmetix.base.listeners;

import android.view.View;
import android.view.ViewGroup;

public interface OnRvItemClickListener<T> {
    void onItemClick(ViewGroup parent, View view, T t, int position);

    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
