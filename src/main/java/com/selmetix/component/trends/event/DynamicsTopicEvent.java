/*
 * Wraps a single DynamicsTopics reference set at construction; the setter can swap it and null is
 * accepted.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsTopics;

/**
 * 注释:  点击话题
 */

public class DynamicsTopicEvent {

    /**
     * Held by reference, not copied.
     */
    private DynamicsTopics dynamicsTopics;

    public DynamicsTopics getDynamicsTopics() {
        return dynamicsTopics;
    }

    public void setDynamicsTopics(DynamicsTopics dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }

    public DynamicsTopicEvent(DynamicsTopics dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }
}
