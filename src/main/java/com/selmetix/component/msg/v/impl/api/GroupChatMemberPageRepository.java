/*
 * Provides the /group/user_list data as a PageRepository: the constructor passes
 * GroupChatMemberApiProxy to PsPage, which receives it as its IPageApi, and no methods are
 * declared here.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.GroupChatMemberRequest;
import com.selmetix.component.msg.response.GroupChatMemberResponse;

import javax.inject.Inject;

public class GroupChatMemberPageRepository extends PsPage<GroupChatMemberRequest, GroupChatMemberResponse> implements PageRepository<GroupChatMemberRequest, GroupChatMemberResponse> {

    private GroupChatMemberApiProxy mGroupChatMemberApiProxy;

    /**
     * Package-private: code outside this package cannot construct it directly.
     */
    @Inject
    GroupChatMemberPageRepository(GroupChatMemberApiProxy pGroupChatMemberApiProxy){
        super(pGroupChatMemberApiProxy);
    }
}
