/*
 * Observer for GroupChatMemberResponse values whose sole code forwards a GroupChatMemberView to
 * NextObserver; every other behaviour comes from that parent.
 */
package com.selmetix.component.msg.v.impl.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupChatMemberResponse;
import com.selmetix.component.msg.v.GroupChatMemberView;

public class GroupChatMemberSubscriber extends NextObserver<GroupChatMemberView, GroupChatMemberResponse> {
    public GroupChatMemberSubscriber(GroupChatMemberView groupChatMemberView) {
        super(groupChatMemberView);
    }
}
