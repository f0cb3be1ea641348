/*
 * Binds the detail response type to a DynamicDetailView by passing that view to the NextObserver
 * base, and adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.DynamicDetailResponse;
import com.selmetix.component.trends.v.DynamicDetailView;

public class DynamicDetailSubscriber extends NextObserver<DynamicDetailView, DynamicDetailResponse> {

    public DynamicDetailSubscriber(DynamicDetailView dynamicDetailView) {
        super(dynamicDetailView);
    }
}
