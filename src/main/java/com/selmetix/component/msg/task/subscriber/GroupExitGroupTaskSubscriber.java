/*
 * A NextObserver tied to a GroupExitGroupView and typed for GroupExitGroupResponse results, with
 * no extra behaviour.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupExitGroupResponse;
import com.selmetix.component.msg.v.GroupExitGroupView;

public class GroupExitGroupTaskSubscriber extends NextObserver<GroupExitGroupView,GroupExitGroupResponse>{

    /**
     * The view is handed straight to the base observer.
     */
    public GroupExitGroupTaskSubscriber(GroupExitGroupView v) {
        super(v);
    }
}
