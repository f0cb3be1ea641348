package com.selmetix.base.usecase;

import com.selmetix.base.repository.PageRepository;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;

/**
 * A use case that loads pages through a repository, which keeps the paging state.
 */
public class PageUsecase<Q extends PageRequest, R extends PageResponse> extends Usecase<Q, R> {
    protected PageRepository<Q, R> mPageRepository;

    public PageUsecase(PageRepository<Q, R> pageRepository) {
        mPageRepository = pageRepository;
    }

    @Override
    public Observable<R> buildUsecaseObservable(Q request) {
        return mPageRepository.loadPage(request);
    }
}
