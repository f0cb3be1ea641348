package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * Header row of a user's dynamic list (the message entry); an adapter tells it apart by type alone.
 */
public class Msghead implements Serializable, DisplayItem {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
