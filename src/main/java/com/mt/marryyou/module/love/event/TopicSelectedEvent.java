/*
 * Event wrapping the TextTopic passed to its constructor, which getTopic returns unchanged.
 */
package com.mt.marryyou.module.love.event;

import com.mt.marryyou.module.love.bean.TextTopic;

public class TopicSelectedEvent {
    private TextTopic topic;

    public TopicSelectedEvent(TextTopic topic) {
        this.topic = topic;
    }

    public TextTopic getTopic() {
        return topic;
    }
}
