/*
 * Presents the list endpoint as a paged repository by handing the injected proxy to PsPage. The
 * package-private constructor means only Dagger or this package can build it.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.home.request.PrefectureListRequest;
import com.selmetix.component.home.response.PrefectureListResponse;

import javax.inject.Inject;

public class PrefectureListPageRepository extends PsPage<PrefectureListRequest, PrefectureListResponse> implements PageRepository<PrefectureListRequest, PrefectureListResponse> {
    private PrefectureListApiProxy mPrefectureListApiProxy;

    @Inject
    PrefectureListPageRepository(PrefectureListApiProxy presentListApiProxy) {
        // The parameter, named presentListApiProxy, is the PrefectureListApiProxy passed to the
        // superclass.
        super(presentListApiProxy);
    }
}
