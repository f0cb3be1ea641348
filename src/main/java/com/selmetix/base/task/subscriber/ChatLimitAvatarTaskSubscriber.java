/*
 * Specializes NextObserver for ChatLimitAvatarView and ChatLimitAvatarResponse, and it declares
 * nothing beyond this constructor.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.ChatLimitAvatarView;
import com.selmetix.base.response.ChatLimitAvatarResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers ChatLimitAvatarResponse to ChatLimitAvatarView through NextObserver.
 */
public class ChatLimitAvatarTaskSubscriber extends NextObserver<ChatLimitAvatarView, ChatLimitAvatarResponse> {

    /**
     * It forwards the view unchanged, and the class stores nothing itself.
     */
    public ChatLimitAvatarTaskSubscriber(ChatLimitAvatarView view) {
        super(view);
    }
}
