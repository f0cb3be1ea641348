/*
 * A NextObserver tied to a GroupDelUserView and typed for GroupDelUserResponse results, adding no
 * behaviour of its own.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupDelUserResponse;
import com.selmetix.component.msg.v.GroupDelUserView;

/**
 * 踢出群聊成员的任务处理器
 */
public class GroupDelUserTaskSubscriber extends NextObserver<GroupDelUserView,GroupDelUserResponse>{
    /**
     * The view goes unchanged to the base observer.
     */
    public GroupDelUserTaskSubscriber(GroupDelUserView v) {
        super(v);
    }
}
