/*
 * Offers the /user/liked list as a PageRepository by supplying FensiListApiProxy to the PsPage
 * base class as its IPageApi; it declares no methods of its own.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.FensiListRequest;
import com.selmetix.component.msg.response.FensiListResponse;

import javax.inject.Inject;

public class FensiListPageRepository extends PsPage<FensiListRequest, FensiListResponse> implements PageRepository<FensiListRequest, FensiListResponse> {

    private FensiListApiProxy mFensiListApiProxy;

    @Inject
    FensiListPageRepository(FensiListApiProxy pFensiListApiProxy){
        super(pFensiListApiProxy);
    }
}
