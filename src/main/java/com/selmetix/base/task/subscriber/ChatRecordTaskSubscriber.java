/*
 * Pins NextObserver to ChatRecordView and ChatRecordResponse, and it adds no behavior of its own.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.ChatRecordView;
import com.selmetix.base.response.ChatRecordResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers ChatRecordResponse to ChatRecordView through NextObserver.
 */
public class ChatRecordTaskSubscriber extends NextObserver<ChatRecordView, ChatRecordResponse> {

    /**
     * The view goes directly to the superclass constructor.
     */
    public ChatRecordTaskSubscriber(ChatRecordView view) {
        super(view);
    }
}
