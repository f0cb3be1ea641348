/*
 * Holds a list of DynamicsTopics given at construction and replaceable by setter; the list itself
 * is shared, not copied, so later edits to it show through.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsTopics;

import java.util.List;

/**
 * 注释:  话题列表数据
 */

public class DynamicsTopicListEvent {

    private List<DynamicsTopics> dynamicsTopics;

    public DynamicsTopicListEvent(List<DynamicsTopics> dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }

    public List<DynamicsTopics> getDynamicsTopics() {
        return dynamicsTopics;
    }

    public void setDynamicsTopics(List<DynamicsTopics> dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }
}
