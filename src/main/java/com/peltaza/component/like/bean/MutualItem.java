/*
 * Display item pairing an int mutual_num value with a VisitedListItem list; the list is null until
 * setList, which keeps the caller's reference rather than a copy.
 */
package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class MutualItem implements DisplayItem {

    private int mutual_num;
    private List<VisitedListItem> list;

    public int getMutual_num() {
        return mutual_num;
    }

    public void setMutual_num(int mutual_num) {
        this.mutual_num = mutual_num;
    }

    public List<VisitedListItem> getList() {
        return list;
    }

    public void setList(List<VisitedListItem> list) {
        this.list = list;
    }
}
