/*
 * Wraps a list of SimplePrefecture entries as one DisplayItem; only the constructor sets the list,
 * and the no-arg form leaves it null.
 */
package com.selmetix.component.home.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class PrefectureHeaderItem implements DisplayItem {

    private List<SimplePrefecture> prefectures;

    public PrefectureHeaderItem() {
    }

    public PrefectureHeaderItem(List<SimplePrefecture> prefectures) {
        this.prefectures = prefectures;
    }

    public List<SimplePrefecture> getPrefectures() {
        return prefectures;
    }
}
