/*
 * Carries an int liked value and a list of LikeMeListItem entries as one DisplayItem, exposed
 * through plain accessors.
 */
package com.selmetix.component.user.bean;

import com.peltaza.component.like.bean.LikeMeListItem;
import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class LikeMeItem implements DisplayItem {

    private int liked;

    /**
     * Has no initializer, so getList returns null until setList is called; callers iterating it
     * must check for that.
     */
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
