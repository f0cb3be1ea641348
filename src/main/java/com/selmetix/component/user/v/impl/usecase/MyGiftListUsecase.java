/*
 * Specialises PageUsecase to MyGiftListRequest and MyGiftListResponse. The @Inject constructor
 * takes a MyGiftListPageRepository and does nothing beyond passing it to the base.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.user.request.MyGiftListRequest;
import com.selmetix.component.user.response.MyGiftListResponse;
import com.selmetix.component.user.v.impl.api.MyGiftListPageRepository;

import javax.inject.Inject;

public class MyGiftListUsecase extends PageUsecase<MyGiftListRequest, MyGiftListResponse> {
    @Inject
    public MyGiftListUsecase(MyGiftListPageRepository pageRepository) {
        super(pageRepository);
    }
}
