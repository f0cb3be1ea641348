/*
 * Wraps a list of OfflineBean items by reference; the constructor and setter store it as given,
 * with no null or empty check.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.OfflineBean;

import java.util.List;

/**
 * 注释:  关注的离线活动列表
 */

public class FollowMePartyListEvent {

    private List<OfflineBean> items;

    public FollowMePartyListEvent(List<OfflineBean> items) {
        this.items = items;
    }

    public List<OfflineBean> getItems() {
        return items;
    }

    public void setItems(List<OfflineBean> items) {
        this.items = items;
    }
}
