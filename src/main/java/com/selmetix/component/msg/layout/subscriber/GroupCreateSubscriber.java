/*
 * Wraps a GroupCreateView as a NextObserver over GroupCreateResponse; the only code is a
 * constructor passing the view up to the superclass.
 */
package com.selmetix.component.msg.layout.subscriber;

import com.selmetix.base.subscriber.NextObserver;
import com.selmetix.component.msg.response.GroupCreateResponse;
import com.selmetix.component.msg.v.GroupCreateView;

public class GroupCreateSubscriber extends NextObserver<GroupCreateView, GroupCreateResponse> {
    public GroupCreateSubscriber(GroupCreateView groupCreateView) {
        super(groupCreateView);
    }
}
