/*
 * A NextObserver tied to a GetChatMsgMatchView and typed for GetChatMsgMatchResponse results, with
 * no added behaviour.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GetChatMsgMatchResponse;
import com.selmetix.component.msg.v.GetChatMsgMatchView;

/**
 * 获取匹配好友的消息
 */
public class GetChatMatchTaskSubscriber extends NextObserver<GetChatMsgMatchView,GetChatMsgMatchResponse>{

    /**
     * The view goes unchanged to the base observer.
     */
    public GetChatMatchTaskSubscriber(GetChatMsgMatchView v) {
        super(v);
    }
}
