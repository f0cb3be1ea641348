/*
 * Creates the paging usecase for MyFriendsRequestRequest and MyFriendsRequestResponse, backed by
 * MyFriendsRequestPageRepository. Dagger supplies the repository to the constructor, and
 * PageUsecase supplies all other behavior.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.MyFriendsRequestRequest;
import com.selmetix.component.msg.response.MyFriendsRequestResponse;
import com.selmetix.component.msg.v.impl.api.MyFriendsRequestPageRepository;

import javax.inject.Inject;

public class MyFriendsRequestUsecase extends PageUsecase<MyFriendsRequestRequest, MyFriendsRequestResponse> {
    @Inject
    public MyFriendsRequestUsecase(MyFriendsRequestPageRepository repository) {
        super(repository);
    }
}
