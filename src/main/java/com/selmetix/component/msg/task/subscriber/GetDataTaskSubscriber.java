/*
 * A NextObserver tied to a GetDataTaskListView and typed for GetDataTaskListResponse results,
 * adding no behaviour.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GetDataTaskListResponse;
import com.selmetix.component.msg.v.GetDataTaskListView;

public class GetDataTaskSubscriber extends NextObserver<GetDataTaskListView, GetDataTaskListResponse> {

    /**
     * The view is forwarded as is to the base observer.
     */
    public GetDataTaskSubscriber(GetDataTaskListView v) {
        super(v);
    }
}
