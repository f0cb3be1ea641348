/*
 * Connects GetCouponLastView, taken from the mvp.view package, with GetCouponLastResponse through
 * NextObserver, and it adds no logic.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.GetCouponLastView;
import com.selmetix.base.response.GetCouponLastResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetCouponLastResponse to GetCouponLastView through NextObserver.
 */
public class GetCouponLastTaskSubscriber extends NextObserver<GetCouponLastView, GetCouponLastResponse> {

    /**
     * It passes the view unchanged to NextObserver.
     */
    public GetCouponLastTaskSubscriber(GetCouponLastView view) {
        super(view);
    }
}
