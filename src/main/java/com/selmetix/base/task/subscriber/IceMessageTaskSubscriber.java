/*
 * Hands an IceMessageView to the NextObserver constructor and adds nothing else, so NextObserver's
 * own logic decides how responses reach the view.
 */
package com.selmetix.base.task.subscriber;

import com.selmetix.base.v.IceMessageView;
import com.selmetix.base.response.IceMessageResponse;
import com.selmetix.base.subscriber.NextObserver;

/**
 * Delivers IceMessageResponse to IceMessageView through NextObserver.
 */
public class IceMessageTaskSubscriber extends NextObserver<IceMessageView, IceMessageResponse> {

    public IceMessageTaskSubscriber(IceMessageView view) {
        super(view);
    }
}
