/*
 * Mutable event carrying a single UserDynamicsType; the constructor stores it as given, and
 * setTopics can swap it afterwards.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.UserDynamicsType;

public class TopicListItemEvent {

    private UserDynamicsType topics;

    public TopicListItemEvent(UserDynamicsType topics) {
        this.topics = topics;
    }

    public UserDynamicsType getTopics() {
        return topics;
    }

    public void setTopics(UserDynamicsType topics) {
        this.topics = topics;
    }
}
