/*
 * Adapts an IPage to ILoader: load passes each request straight to the page, so all paging state
 * lives in the IPage and none is kept here.
 */
package com.selmetix.base.http.loader;

import com.selmetix.base.http.page.IPage;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;

/**
 * Loads pages through an IPage, which keeps the paging state.
 */
public class PageLoader<Q extends PageRequest, R extends PageResponse> implements ILoader<Q, R> {
    private final IPage<Q, R> mPage;

    public PageLoader(IPage page) {
        mPage = page;
    }

    @Override
    public Observable<R> load(Q request) {
        return mPage.loadPage(request);
    }
}
