/*
 * A NextObserver tied to a GetVisitedTotalView and typed for GetVisitedTotalResponse results, with
 * no behaviour of its own.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GetVisitedTotalResponse;
import com.selmetix.component.msg.v.GetVisitedTotalView;

/**
 * 获取用户被访问次数的总数
 */
public class GetVisitedTotalTaskSubscriber extends NextObserver<GetVisitedTotalView,GetVisitedTotalResponse>{

    /**
     * The view is passed unchanged to the base observer.
     */
    public GetVisitedTotalTaskSubscriber(GetVisitedTotalView v) {
        super(v);
    }
}
