/*
 * Specialises PageUsecase to MyGiftRecordRequest and MyGiftRecordResponse. The @Inject constructor
 * receives a MyGiftRecordPageRepository from injection and does nothing beyond passing it to the
 * base.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.user.request.MyGiftRecordRequest;
import com.selmetix.component.user.response.MyGiftRecordResponse;
import com.selmetix.component.user.v.impl.api.MyGiftRecordPageRepository;

import javax.inject.Inject;

public class MyGiftRecordUsecase extends PageUsecase<MyGiftRecordRequest, MyGiftRecordResponse> {
    @Inject
    public MyGiftRecordUsecase(MyGiftRecordPageRepository pageRepository) {
        super(pageRepository);
    }
}
