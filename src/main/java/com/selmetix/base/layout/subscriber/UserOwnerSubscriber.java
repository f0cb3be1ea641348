/*
 * Binds NextObserver to UserOwnerView and UserOwnerResponse, with no behaviour of its own beyond
 * passing the view to the base.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.UserOwnerView;
import com.selmetix.base.response.UserOwnerResponse;
import com.selmetix.base.subscriber.NextObserver;

public class UserOwnerSubscriber extends NextObserver<UserOwnerView, UserOwnerResponse> {

    public UserOwnerSubscriber(UserOwnerView baseView) {
        super(baseView);
    }

}
