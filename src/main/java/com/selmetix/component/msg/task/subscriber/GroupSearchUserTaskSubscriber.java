/*
 * A NextObserver tied to a GroupSearchUserView and typed for GroupSearchUserResponse results,
 * adding no behaviour beyond its base class.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupSearchUserResponse;
import com.selmetix.component.msg.v.GroupSearchUserView;

/**
 * 搜索选择加到群聊的成员的任务处理器
 */
public class GroupSearchUserTaskSubscriber extends NextObserver<GroupSearchUserView,GroupSearchUserResponse>{

    /**
     * The view is forwarded unchanged to the base observer.
     */
    public GroupSearchUserTaskSubscriber(GroupSearchUserView v) {
        super(v);
    }
}
