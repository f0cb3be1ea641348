/*
 * Sets up a paging usecase for MyFriendsRequest and MyFriendsResponse on MyFriendsPageRepository.
 * PageUsecase holds the logic, and Dagger calls the injected constructor.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.MyFriendsRequest;
import com.selmetix.component.msg.response.MyFriendsResponse;
import com.selmetix.component.msg.v.impl.api.MyFriendsPageRepository;

import javax.inject.Inject;

public class MyFriendsUsecase extends PageUsecase<MyFriendsRequest, MyFriendsResponse> {
    @Inject
    public MyFriendsUsecase(MyFriendsPageRepository repository) {
        super(repository);
    }
}
