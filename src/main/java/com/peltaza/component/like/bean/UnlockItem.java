/*
 * Display item carrying a user list plus two flags, one for showing and one for VIP; both flags
 * start false and the list starts null.
 */
package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class UnlockItem implements DisplayItem {

    /**
     * setUserList keeps the caller's list reference, so this item and the caller share one list.
     */
    private List<LikeMeListItem.User> userList;
    private boolean isShow;
    private boolean isVip;

    public List<LikeMeListItem.User> getUserList() {
        return userList;
    }

    public void setUserList(List<LikeMeListItem.User> userList) {
        this.userList = userList;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
