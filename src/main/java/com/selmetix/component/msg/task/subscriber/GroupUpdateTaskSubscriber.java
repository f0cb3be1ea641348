/*
 * A NextObserver tied to a GroupUpdateView and typed for GroupUpdateResponse results, with no
 * behaviour of its own.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupUpdateResponse;
import com.selmetix.component.msg.v.GroupUpdateView;

/**
 * 更新群组的任务处理器
 */
public class GroupUpdateTaskSubscriber extends NextObserver<GroupUpdateView,GroupUpdateResponse>{

    /**
     * The view goes straight to the base observer.
     */
    public GroupUpdateTaskSubscriber(GroupUpdateView v) {
        super(v);
    }
}
