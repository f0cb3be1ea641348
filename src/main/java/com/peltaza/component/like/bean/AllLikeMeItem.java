/*
 * Display item holding a list of liking users, two counts that start at 0, and a VIP flag, exposed
 * through plain getters and setters with no checks.
 */
package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class AllLikeMeItem implements DisplayItem {

    /**
     * Stays null until setUserList runs; the setter keeps the caller's list reference itself, so
     * changes the caller makes to it show through here.
     */
    private List<LikeMeListItem.User> userList;
    private int totallNum = 0;
    private int allNum = 0;
    private boolean isVip;

    public List<LikeMeListItem.User> getUserList() {
        return userList;
    }

    public void setUserList(List<LikeMeListItem.User> userList) {
        this.userList = userList;
    }

    public int getTotallNum() {
        return totallNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setTotallNum(int totallNum) {
        this.totallNum = totallNum;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
