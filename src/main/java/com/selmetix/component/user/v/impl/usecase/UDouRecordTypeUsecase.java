/*
 * Specialises PageUsecase to UDouPkgRequest and UDouPkgResponse. The @Inject constructor receives
 * a UDouRecordTypePageRepository from injection and does nothing beyond passing it to the base.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.user.request.UDouPkgRequest;
import com.selmetix.component.user.response.UDouPkgResponse;
import com.selmetix.component.user.v.impl.api.UDouRecordTypePageRepository;

import javax.inject.Inject;

public class UDouRecordTypeUsecase extends PageUsecase<UDouPkgRequest, UDouPkgResponse> {
    @Inject
    public UDouRecordTypeUsecase(UDouRecordTypePageRepository pageRepository) {
        super(pageRepository);
    }
}
