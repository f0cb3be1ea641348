/*
 * Wraps a DynamicsTopics list passed to the constructor and returned as the same object by the
 * getter; no copy, null check or size check is made.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.DynamicsTopics;

import java.util.List;

public class DynamicsTopicRecommendEvent {

    private List<DynamicsTopics> dynamicsTopicsList;

    public DynamicsTopicRecommendEvent(List<DynamicsTopics> dynamicsTopicsList) {
        this.dynamicsTopicsList = dynamicsTopicsList;
    }

    public List<DynamicsTopics> getDynamicsTopicsList() {
        return dynamicsTopicsList;
    }

    public void setDynamicsTopicsList(List<DynamicsTopics> dynamicsTopicsList) {
        this.dynamicsTopicsList = dynamicsTopicsList;
    }
}
