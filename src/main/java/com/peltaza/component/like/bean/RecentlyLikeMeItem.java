/*
 * Display item holding a user list, a recent count and a total count that both start at 0, and a
 * VIP flag, with plain accessors and no validation.
 */
package com.peltaza.component.like.bean;

import com.selmetix.base.adapter.DisplayItem;

import java.util.List;

public class RecentlyLikeMeItem implements DisplayItem {

    /**
     * Null until setUserList runs; the setter stores the caller's list itself, so later changes
     * made through that reference are visible here.
     */
    private List<LikeMeListItem.User> userList;
    private int recentlyNum = 0;
    private int totallNum = 0;
    private boolean isVip;

    public List<LikeMeListItem.User> getUserList() {
        return userList;
    }

    public void setUserList(List<LikeMeListItem.User> userList) {
        this.userList = userList;
    }

    public int getRecentlyNum() {
        return recentlyNum;
    }

    public void setRecentlyNum(int recentlyNum) {
        this.recentlyNum = recentlyNum;
    }

    public int getTotallNum() {
        return totallNum;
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
