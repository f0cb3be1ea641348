/*
 * Ties NextObserver to UbeanPackageView and UbeanPackageResponse and adds no behaviour; the
 * constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UbeanPackageResponse;
import com.selmetix.component.user.v.UbeanPackageView;

public class UbeanPackageTaskSubscriber extends NextObserver<UbeanPackageView, UbeanPackageResponse>{


    public UbeanPackageTaskSubscriber(UbeanPackageView view) {
        super(view);
    }
}
