/*
 * Binds NextObserver to RequiredUserInfoView and RequiredUserInfoResponse. All behaviour comes
 * from the base class, which receives the view at construction.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.response.RequiredUserInfoResponse;
import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.base.v.RequiredUserInfoView;

public class RequiredUserInfoSubscriber extends NextObserver<RequiredUserInfoView, RequiredUserInfoResponse> {

    public RequiredUserInfoSubscriber(RequiredUserInfoView baseView) {
        super(baseView);
    }

}
