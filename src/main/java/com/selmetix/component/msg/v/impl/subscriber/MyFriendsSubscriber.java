/*
 * Created by MyFriendsPresenter on each attach, it only forwards the MyFriendsView to
 * NextObserver, typed for MyFriendsResponse.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.MyFriendsResponse;
import com.selmetix.component.msg.v.MyFriendsView;

public class MyFriendsSubscriber extends NextObserver<MyFriendsView, MyFriendsResponse> {
    public MyFriendsSubscriber(MyFriendsView myFriendsView) {
        super(myFriendsView);
    }
}
