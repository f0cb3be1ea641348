/*
 * Hands a FollowMePartyListView to a NextObserver typed for FollowMePartyListResponse; since only
 * a constructor is declared, the superclass supplies all other behaviour.
 */
package com.selmetix.component.trends.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.FollowMePartyListResponse;
import com.selmetix.component.trends.v.FollowMePartyListView;

public class FollowMePartyListSubscriber extends NextObserver<FollowMePartyListView,FollowMePartyListResponse> {

    public FollowMePartyListSubscriber(FollowMePartyListView view) {
        super(view);
    }
}
