/*
 * A NextObserver tied to a GroupMsgSettingView and typed for GroupMsgSettingResponse results,
 * adding nothing of its own.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupMsgSettingResponse;
import com.selmetix.component.msg.v.GroupMsgSettingView;

public class GroupMsgSettingTaskSubscriber extends NextObserver<GroupMsgSettingView,GroupMsgSettingResponse>{

    /**
     * The view is passed as is to the base observer.
     */
    public GroupMsgSettingTaskSubscriber(GroupMsgSettingView v) {
        super(v);
    }
}
