/*
 * Pairs a MyGiftListView with MyGiftListResponse results through the NextObserver base. It adds
 * nothing beyond handing the view to that base.
 */
package com.selmetix.component.user.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.MyGiftListResponse;
import com.selmetix.component.user.v.MyGiftListView;

public class MyGiftListSubscriber extends NextObserver<MyGiftListView, MyGiftListResponse> {
    public MyGiftListSubscriber(MyGiftListView view) {
        super(view);
    }
}
