/*
 * A NextObserver tied to a GroupMuteView and typed for GroupMuteResponse results, with no added
 * behaviour.
 */
package com.selmetix.component.msg.task.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupMuteResponse;
import com.selmetix.component.msg.v.GroupMuteView;

public class GroupMuteTaskSubscriber extends NextObserver<GroupMuteView, GroupMuteResponse> {

    /**
     * The view goes directly to the base observer.
     */
    public GroupMuteTaskSubscriber(GroupMuteView v) {
        super(v);
    }
}
