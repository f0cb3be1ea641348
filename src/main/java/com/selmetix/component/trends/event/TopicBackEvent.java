/*
 * Mutable event holding one UserDynamicsType reference, set in the constructor and replaceable
 * later through setTopic.
 */
package com.selmetix.component.trends.event;

import com.selmetix.base.bean.UserDynamicsType;

public class TopicBackEvent {

    private UserDynamicsType Topic;

    public TopicBackEvent(UserDynamicsType Topic) {
        this.Topic = Topic;
    }

    public UserDynamicsType getTopic() {
        return Topic;
    }

    public void setTopic(UserDynamicsType topic) {
        this.Topic = topic;
    }

}
