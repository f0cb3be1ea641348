/*
 * A NextObserver tied to a GetBuffCardListView and typed for GetBuffCardListResponse results,
 * adding nothing of its own.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GetBuffCardListResponse;
import com.selmetix.component.msg.v.GetBuffCardListView;

/**
 * 获取能量卡列表
 */
public class GetBuffCardListTaskSubscriber extends NextObserver<GetBuffCardListView,GetBuffCardListResponse>{

    /**
     * The view is passed directly to the base observer.
     */
    public GetBuffCardListTaskSubscriber(GetBuffCardListView v) {
        super(v);
    }
}
