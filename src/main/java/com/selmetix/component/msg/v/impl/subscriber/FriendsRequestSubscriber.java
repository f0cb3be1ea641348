/*
 * Binds a FriendsRequestView to a NextObserver typed for FriendsRequestResponse, adding nothing
 * beyond forwarding the view to the parent constructor.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.FriendsRequestResponse;
import com.selmetix.component.msg.v.FriendsRequestView;

public class FriendsRequestSubscriber extends NextObserver<FriendsRequestView, FriendsRequestResponse> {
    public FriendsRequestSubscriber(FriendsRequestView friendsRequestView) {
        super(friendsRequestView);
    }
}
