/*
 * Makes the friends list pageable by passing MyFriendsApiProxy to PsPage, which supplies all
 * paging behaviour.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.MyFriendsRequest;
import com.selmetix.component.msg.response.MyFriendsResponse;

import javax.inject.Inject;

/**
 * 好友列表
 */
public class MyFriendsPageRepository extends PsPage<MyFriendsRequest,MyFriendsResponse> implements PageRepository<MyFriendsRequest,MyFriendsResponse> {


    private MyFriendsApiProxy mMyFriendsApiProxy;

    /**
     * Package-private, so it is reached through injection or its factory.
     */
    @Inject
    MyFriendsPageRepository(MyFriendsApiProxy mMyFriendsApiProxy){
        super(mMyFriendsApiProxy);
    }

}
