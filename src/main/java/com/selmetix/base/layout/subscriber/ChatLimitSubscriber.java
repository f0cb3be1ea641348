/*
 * Binds NextObserver to ChatLimitView and ChatLimitResponse. It adds no behaviour and only passes
 * the view to its base.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.ChatLimitView;
import com.selmetix.base.response.ChatLimitResponse;
import com.selmetix.base.subscriber.NextObserver;

public class ChatLimitSubscriber extends NextObserver<ChatLimitView, ChatLimitResponse> {

    public ChatLimitSubscriber(ChatLimitView baseView) {
        super(baseView);
    }

}
