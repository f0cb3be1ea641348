package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

/**
 * Display item pairing a liked count with its entries. list stays null until set.
 */
public class LikeMeItem implements DisplayItem {

    private int liked;
    private List<LikeMeListItem> list;

    public int getLiked() {
        return liked;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public List<LikeMeListItem> getList() {
        return list;
    }

    public void setList(List<LikeMeListItem> list) {
        this.list = list;
    }
}
