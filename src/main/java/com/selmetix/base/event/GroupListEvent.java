/*
 * Wraps a GroupInfo list by reference; the constructor and setItems keep the caller's own list, so
 * its later changes show through getItems.
 */
package com.selmetix.base.event;

import com.selmetix.base.bean.GroupInfo;

import java.util.List;

/**
 * 群组event
 */

public class GroupListEvent {
    private List<GroupInfo> items;

    public GroupListEvent(List<GroupInfo> infoList) {
        items = infoList;
    }

    public List<GroupInfo> getItems() {
        return items;
    }

    public void setItems(List<GroupInfo> items) {
        this.items = items;
    }
}
