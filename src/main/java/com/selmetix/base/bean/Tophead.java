package com.selmetix.base.bean;

import com.selmetix.base.adapter.DisplayItem;
import java.io.Serializable;

/**
 * Header row of a dynamic list; an adapter tells it apart by type alone.
 */
public class Tophead implements Serializable, DisplayItem {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
