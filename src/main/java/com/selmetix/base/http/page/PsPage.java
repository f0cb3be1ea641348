/*
 * Paging rule that keeps the page size unchanged and advances the index by one, so a current index
 * of 0 yields 1; loadPage is left to AbstractPage or its subclasses.
 */
package com.selmetix.base.http.page;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.PageResponse;

public abstract class PsPage<Q extends PageRequest, R extends PageResponse> extends AbstractPage<Q, R> {

    public PsPage(IPageApi pageApi) {
        super(pageApi);
    }

    @Override
    public int handlePage(int currPageIndex, int pageSize) {
        return pageSize;
    }

    @Override
    public int handlePageIndex(int currPageIndex, int pageSize) {
        return currPageIndex + 1;
    }
}
