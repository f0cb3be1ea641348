/*
 * Lets GroupChatMemberRequest objects be served through IPageApi: get flattens the request into a
 * string map with MapTransformer and passes it to the /group/user_list call of GroupChatMemberApi.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GroupChatMemberRequest;
import com.selmetix.component.msg.response.GroupChatMemberResponse;

import javax.inject.Inject;

import rx.Observable;

public class GroupChatMemberApiProxy implements IPageApi<GroupChatMemberRequest,GroupChatMemberResponse> {

    private GroupChatMemberApi mGroupChatMemberApi;

    @Inject
    public GroupChatMemberApiProxy(GroupChatMemberApi mGroupChatMemberApi) {
        this.mGroupChatMemberApi = mGroupChatMemberApi;
    }

    @Override
    public Observable<GroupChatMemberResponse> get(GroupChatMemberRequest pParameter) {
        // Returns the Observable untouched; the network call happens once it is subscribed.
        return mGroupChatMemberApi.get(MapTransformer.transformObject2Map(pParameter));
    }
}
