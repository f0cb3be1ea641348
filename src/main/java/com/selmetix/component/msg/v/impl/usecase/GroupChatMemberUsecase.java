/*
 * Defines the paging usecase for GroupChatMemberRequest and GroupChatMemberResponse over
 * GroupChatMemberPageRepository. PageUsecase provides all behavior, and Dagger injects the
 * repository through the constructor.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.GroupChatMemberRequest;
import com.selmetix.component.msg.response.GroupChatMemberResponse;
import com.selmetix.component.msg.v.impl.api.GroupChatMemberPageRepository;

import javax.inject.Inject;

public class GroupChatMemberUsecase extends PageUsecase<GroupChatMemberRequest, GroupChatMemberResponse> {
    @Inject
    public GroupChatMemberUsecase(GroupChatMemberPageRepository repository) {
        super(repository);
    }
}
