/*
 * Ties NextObserver to UbeanExchangeView and UbeanExchangeResponse and adds no behaviour; the
 * constructor only passes the view to the superclass.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.UbeanExchangeResponse;
import com.selmetix.component.user.v.UbeanExchangeView;

public class UbeanExchangeTaskSubscriber extends NextObserver<UbeanExchangeView, UbeanExchangeResponse>{


    public UbeanExchangeTaskSubscriber(UbeanExchangeView view) {
        super(view);
    }
}
