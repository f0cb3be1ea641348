/*
 * Callback that reports a click on an item by its position.
 */
package com.selmetix.baselib;

public interface OnItemClickListener {
    void onItemClick(int position);
}
