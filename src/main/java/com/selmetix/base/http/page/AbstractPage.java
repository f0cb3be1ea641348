package com.selmetix.base.http.page;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

import rx.Observable;

/**
 * Keeps the index of the last page loaded. A first-page request starts again from index 0; any
 * other request asks for the page after the last one that loaded. The subclass decides the
 * arithmetic through handlePageIndex and handlePage.
 */
public abstract class AbstractPage<Q extends PageRequest, R extends PageResponse> implements IPage<Q, R> {

    private final IPageApi<Q, R> mPageApi;
    private int mCurrPageIndex;

    public AbstractPage(IPageApi pageApi) {
        mPageApi = pageApi;
    }

    @Override
    public Observable<R> loadPage(Q request) {
        final boolean firstPage = request.isFirstPage();
        int current = firstPage ? 0 : mCurrPageIndex;
        final int pageIndex = handlePageIndex(current, request.getLimit());
        request.setLimit(handlePage(current, request.getLimit()));
        request.setPage(pageIndex);
        return mPageApi.get(request).doOnNext(response -> {
            if (response == null) {
                return;
            }
            response.setFirstPage(firstPage);
            if (response.getErrCode() == 0) {
                mCurrPageIndex = pageIndex;
            }
        });
    }
}
