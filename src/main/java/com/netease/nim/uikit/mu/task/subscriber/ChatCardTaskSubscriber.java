/*
 * Ties ChatCardView to EmptyResponse as a NextObserver, so this reply type carries no payload of
 * its own, and passes the view on.
 */
package com.netease.nim.uikit.mu.task.subscriber;

import com.netease.nim.uikit.mu.v.ChatCardView;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.subscriber.NextObserver;

public class ChatCardTaskSubscriber extends NextObserver<ChatCardView, EmptyResponse> {

    public ChatCardTaskSubscriber(ChatCardView view) {
        super(view);
    }
}
