/*
 * Pairs a HuoDongListView with HuoDongListResponse results through the NextObserver base. It adds
 * nothing beyond handing the view to that base.
 */
package com.selmetix.component.user.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.HuoDongListResponse;
import com.selmetix.component.user.v.HuoDongListView;

public class HuoDongListSubscriber extends NextObserver<HuoDongListView, HuoDongListResponse> {
    public HuoDongListSubscriber(HuoDongListView view) {
        super(view);
    }
}
