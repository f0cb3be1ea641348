/*
 * A NextObserver tied to a GourpDelGroupView and typed for GourpDelGroupResponse results, adding
 * nothing further.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GourpDelGroupResponse;
import com.selmetix.component.msg.v.GourpDelGroupView;

public class GourpDelGroupTaskSubscriber extends NextObserver<GourpDelGroupView,GourpDelGroupResponse>{

    /**
     * The view is forwarded directly to the base observer.
     */
    public GourpDelGroupTaskSubscriber(GourpDelGroupView v) {
        super(v);
    }
}
