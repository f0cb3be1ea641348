/*
 * Binds PkDynamicResponse to a PkDynamicView by passing that view to the NextObserver base, and
 * adds no behaviour of its own.
 */
package com.selmetix.component.trends.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.trends.response.PkDynamicResponse;
import com.selmetix.component.trends.v.PkDynamicView;

public class PkDynamicSubscriber extends NextObserver<PkDynamicView, PkDynamicResponse> {

    public PkDynamicSubscriber(PkDynamicView pkDynamicView) {
        super(pkDynamicView);
    }
}
