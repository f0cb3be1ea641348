/*
 * Fixes NextObserver to GetUserCouponsView and GetUserCouponsResponse, and this class defines no
 * fields, overrides or extra methods.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.mvp.view.GetUserCouponsView;
import com.selmetix.base.response.GetUserCouponsResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers GetUserCouponsResponse to GetUserCouponsView through NextObserver.
 */
public class GetUserCouponsTaskSubscriber extends NextObserver<GetUserCouponsView, GetUserCouponsResponse> {

    /**
     * It forwards the view unchanged to the superclass.
     */
    public GetUserCouponsTaskSubscriber(GetUserCouponsView view) {
        super(view);
    }
}
