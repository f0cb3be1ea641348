/*
 * Ties NextObserver to GetCountNumView, with GetNewActiveResponse rather than a same-named
 * response type; the constructor only passes the view up.
 */
package com.selmetix.component.user.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.user.response.GetNewActiveResponse;
import com.selmetix.component.user.v.GetCountNumView;

public class GetCountNumTaskSubscriber extends NextObserver<GetCountNumView, GetNewActiveResponse>{


    public GetCountNumTaskSubscriber(GetCountNumView view) {
        super(view);
    }
}
