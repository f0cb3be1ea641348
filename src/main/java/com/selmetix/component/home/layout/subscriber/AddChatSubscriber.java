/*
 * Observer that delivers ChatPublicResponse results of the add-chat call to a ChatRoomAddView,
 * with all handling inherited from NextObserver.
 */
package com.selmetix.component.home.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.ChatPublicResponse;
import com.selmetix.component.home.v.ChatRoomAddView;

public class AddChatSubscriber extends NextObserver<ChatRoomAddView, ChatPublicResponse> {
    public AddChatSubscriber(ChatRoomAddView view) {
        super(view);
    }
}
