/*
 * Built by MyFriendsRequestPresenter for each attached view, it forwards that MyFriendsRequestView
 * to NextObserver, typed for MyFriendsRequestResponse, and has no code of its own.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.MyFriendsRequestResponse;
import com.selmetix.component.msg.v.MyFriendsRequestView;

public class MyFriendsRequestSubscriber extends NextObserver<MyFriendsRequestView, MyFriendsRequestResponse> {
    public MyFriendsRequestSubscriber(MyFriendsRequestView myFriendsRequestView) {
        super(myFriendsRequestView);
    }
}
