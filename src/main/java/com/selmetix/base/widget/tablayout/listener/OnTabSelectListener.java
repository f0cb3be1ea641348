package com.selmetix.base.widget.tablayout.listener;

/**
 * Told when a tab is chosen, or chosen again while already current.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
