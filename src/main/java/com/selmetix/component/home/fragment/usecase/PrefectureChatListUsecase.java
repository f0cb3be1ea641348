/*
 * Ties the PageUsecase base to PrefectureChatListRequest, PrefectureChatListResponse and the
 * injected PrefectureChatListPageRepository. It declares no behaviour of its own, so everything it
 * does is inherited.
 */
package com.selmetix.component.home.fragment.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.home.fragment.api.PrefectureChatListPageRepository;
import com.selmetix.component.home.request.PrefectureChatListRequest;
import com.selmetix.component.home.response.PrefectureChatListResponse;

import javax.inject.Inject;

public class PrefectureChatListUsecase extends PageUsecase<PrefectureChatListRequest,
        PrefectureChatListResponse> {
    @Inject
    public PrefectureChatListUsecase(PrefectureChatListPageRepository repository) {
        super(repository);
    }
}
