/*
 * Pairs a MyGiftRecordView with MyGiftRecordResponse results through the NextObserver base. The
 * constructor only passes the view on, and the class adds nothing else.
 */
package com.selmetix.component.user.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.MyGiftRecordResponse;
import com.selmetix.component.user.v.MyGiftRecordView;

public class MyGiftRecordSubscriber extends NextObserver<MyGiftRecordView, MyGiftRecordResponse> {
    public MyGiftRecordSubscriber(MyGiftRecordView view) {
        super(view);
    }
}
