/*
 * Carries a list of DynamicsTopics by reference; it is not copied or checked, so an empty or null
 * list is passed on unchanged.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsTopics;

import java.util.List;

/**
 * 注释:  热门话题
 */

public class DynamicsTopicHotEvent {

    private List<DynamicsTopics> items;

    public DynamicsTopicHotEvent(List<DynamicsTopics> items) {
        this.items = items;
    }

    public List<DynamicsTopics> getItems() {
        return items;
    }

    public void setItems(List<DynamicsTopics> items) {
        this.items = items;
    }
}
