/*
 * Mutable event wrapping one DynamicsTopics value; the constructor and the setter both store the
 * reference as given, with no null check.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsTopics;

public class TopicSelectedEvent {

    private DynamicsTopics dynamicsTopics;

    public TopicSelectedEvent(DynamicsTopics dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }

    public DynamicsTopics getDynamicsTopics() {
        return dynamicsTopics;
    }

    public void setDynamicsTopics(DynamicsTopics dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }
}
