/*
 * Fixes NextObserver to MBTIResultView and MBTIResultResponse; the single constructor passes the
 * given view up to the superclass unchanged.
 */
package com.selmetix.component.home.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.home.response.MBTIResultResponse;
import com.selmetix.component.home.v.MBTIResultView;

public class MBTIResultTaskSubscriber extends NextObserver<MBTIResultView, MBTIResultResponse> {

    public MBTIResultTaskSubscriber(MBTIResultView userOnlineListView) {
        super(userOnlineListView);
    }
}
