/*
 * Wraps one PrefectureChatItem as a DisplayItem; the item stays null until setItem is called.
 */
package com.selmetix.component.home.bean;

import com.selmetix.base.adapter.DisplayItem;

public class PrefectureChatHeaderItem implements DisplayItem {

    private PrefectureChatItem item;

    public PrefectureChatItem getItem() {
        return item;
    }

    public void setItem(PrefectureChatItem item) {
        this.item = item;
    }
}
