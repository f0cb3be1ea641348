/*
 * Carries one UserDynamicsType; the setter assigns the field Topic from the parameter topic, which
 * Java treats as a different name because of case.
 */
package com.selmetix.base.bean;

public class TopicTrendsParams {
    private UserDynamicsType Topic;

    public UserDynamicsType getTopic() {
        return Topic;
    }

    public void setTopic(UserDynamicsType topic) {
        Topic = topic;
    }
}
