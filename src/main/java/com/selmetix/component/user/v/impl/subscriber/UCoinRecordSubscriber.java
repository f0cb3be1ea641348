/*
 * Pairs a UCoinRecordView with UCoinRecordResponse results through the NextObserver base. It adds
 * nothing beyond handing the view to that base.
 */
package com.selmetix.component.user.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UCoinRecordResponse;
import com.selmetix.component.user.v.UCoinRecordView;

public class UCoinRecordSubscriber extends NextObserver<UCoinRecordView, UCoinRecordResponse> {
    public UCoinRecordSubscriber(UCoinRecordView view) {
        super(view);
    }
}
