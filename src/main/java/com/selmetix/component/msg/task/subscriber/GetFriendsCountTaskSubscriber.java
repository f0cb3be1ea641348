/*
 * A NextObserver tied to a GetFriendsCountView and typed for GetFriendsCountResponse. Unlike its
 * neighbours, it takes that response type from the https.response package.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.https.response.GetFriendsCountResponse;
import com.selmetix.component.msg.v.GetFriendsCountView;

/**
 * 获取用户的好友数量
 */
public class GetFriendsCountTaskSubscriber extends NextObserver<GetFriendsCountView,GetFriendsCountResponse>{

    /**
     * The view goes straight to the base observer.
     */
    public GetFriendsCountTaskSubscriber(GetFriendsCountView v) {
        super(v);
    }
}
