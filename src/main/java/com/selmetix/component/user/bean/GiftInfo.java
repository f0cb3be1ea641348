/*
 * Received-gift row with a picture string, a title and an int count; it implements DisplayItem
 * without adding members, and its accessors only read and write the fields.
 */
package com.selmetix.component.user.bean;

import com.selmetix.base.adapter.DisplayItem;

/**
 * 我收到的礼物
 */
public class GiftInfo implements DisplayItem {
    private String pic;
    private String title;
    private int count;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
