/*
 * Specialises PageUsecase to HuoDongListRequest and HuoDongListResponse. The @Inject constructor
 * lets dependency injection supply the HuoDongListPageRepository, and the class does nothing
 * beyond passing it to the base.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.user.request.HuoDongListRequest;
import com.selmetix.component.user.response.HuoDongListResponse;
import com.selmetix.component.user.v.impl.api.HuoDongListPageRepository;

import javax.inject.Inject;

public class HuoDongListUsecase extends PageUsecase<HuoDongListRequest, HuoDongListResponse> {
    @Inject
    public HuoDongListUsecase(HuoDongListPageRepository pageRepository) {
        super(pageRepository);
    }
}
