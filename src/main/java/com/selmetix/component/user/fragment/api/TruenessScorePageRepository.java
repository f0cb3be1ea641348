/*
 * Paged repository for TruenessScoreRequest and TruenessScoreResponse. Its only logic is the
 * constructor, which passes the injected TruenessScoreApiProxy to the PsPage superclass, so paging
 * behavior comes from PsPage.
 */
package com.selmetix.component.user.fragment.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.user.request.TruenessScoreRequest;
import com.selmetix.component.user.response.TruenessScoreResponse;

import javax.inject.Inject;

public class TruenessScorePageRepository extends PsPage<TruenessScoreRequest, TruenessScoreResponse> implements PageRepository<TruenessScoreRequest, TruenessScoreResponse> {

    private TruenessScoreApiProxy mTruenessScoreApiProxy;

    /**
     * Package-private, so only code in this package, such as its factory, can call it directly.
     */
    @Inject
    TruenessScorePageRepository(TruenessScoreApiProxy apiCallback) {
        super(apiCallback);
    }
}
