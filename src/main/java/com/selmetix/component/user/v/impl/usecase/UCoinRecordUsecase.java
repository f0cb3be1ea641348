/*
 * Specialises PageUsecase to UCoinRecordRequest and UCoinRecordResponse. The @Inject constructor
 * receives a UCoinRecordPageRepository from injection and does nothing beyond passing it to the
 * base.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.user.request.UCoinRecordRequest;
import com.selmetix.component.user.response.UCoinRecordResponse;
import com.selmetix.component.user.v.impl.api.UCoinRecordPageRepository;

import javax.inject.Inject;

public class UCoinRecordUsecase extends PageUsecase<UCoinRecordRequest, UCoinRecordResponse> {
    @Inject
    public UCoinRecordUsecase(UCoinRecordPageRepository pageRepository) {
        super(pageRepository);
    }
}
