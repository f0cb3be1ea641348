/*
 * Makes the friend apply list pageable by handing MyFriendsRequestApiProxy to PsPage, which owns
 * the paging behaviour; the class adds nothing else.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.MyFriendsRequestRequest;
import com.selmetix.component.msg.response.MyFriendsRequestResponse;

import javax.inject.Inject;

/**
 * 获取好友申请列表
 */
public class MyFriendsRequestPageRepository extends PsPage<MyFriendsRequestRequest,MyFriendsRequestResponse> implements PageRepository<MyFriendsRequestRequest,MyFriendsRequestResponse> {


    private MyFriendsRequestApiProxy mMyFriendsRequestApiProxy;

    @Inject
    MyFriendsRequestPageRepository(MyFriendsRequestApiProxy mMyFriendsRequestApiProxy){
        super(mMyFriendsRequestApiProxy);
    }

}
