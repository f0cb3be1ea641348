/*
 * Binds NextObserver to GetVipPackageView and GetVipPackageResponse, adding nothing but the
 * constructor that forwards the view to the base.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.GetVipPackageView;
import com.selmetix.base.response.GetVipPackageResponse;
import com.selmetix.base.subscriber.NextObserver;

public class GetVipPackageSubscriber extends NextObserver<GetVipPackageView, GetVipPackageResponse> {

    public GetVipPackageSubscriber(GetVipPackageView baseView) {
        super(baseView);
    }

}
