/*
 * Ties NextObserver to UbeanNumView and UbeanNumResponse and adds no behaviour; the constructor
 * only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UbeanNumResponse;
import com.selmetix.component.user.v.UbeanNumView;

public class UbeanNumTaskSubscriber extends NextObserver<UbeanNumView, UbeanNumResponse>{


    public UbeanNumTaskSubscriber(UbeanNumView view) {
        super(view);
    }
}
