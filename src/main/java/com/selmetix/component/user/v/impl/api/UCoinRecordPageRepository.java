/*
 * Repository for the UCoinRecord data that inherits from PsPage and implements PageRepository; the
 * injected UCoinRecordApiProxy is passed to the PsPage constructor.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.user.request.UCoinRecordRequest;
import com.selmetix.component.user.response.UCoinRecordResponse;

import javax.inject.Inject;

public class UCoinRecordPageRepository extends PsPage<UCoinRecordRequest, UCoinRecordResponse>
        implements PageRepository<UCoinRecordRequest, UCoinRecordResponse> {

    private UCoinRecordApiProxy mUCoinRecordApiProxy;

    @Inject
    UCoinRecordPageRepository(UCoinRecordApiProxy iPageApi) {
        super(iPageApi);
    }
}
