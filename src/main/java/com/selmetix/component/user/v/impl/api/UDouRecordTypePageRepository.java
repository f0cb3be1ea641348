/*
 * Repository for the UDouRecordType data, typed on UDouPkgRequest and UDouPkgResponse, that
 * inherits from PsPage and implements PageRepository; the injected proxy goes to the PsPage
 * constructor.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.user.request.UDouPkgRequest;
import com.selmetix.component.user.response.UDouPkgResponse;

import javax.inject.Inject;

public class UDouRecordTypePageRepository extends PsPage<UDouPkgRequest, UDouPkgResponse>
        implements PageRepository<UDouPkgRequest, UDouPkgResponse> {

    private UDouRecordTypeApiProxy mUDouRecordTypeApiProxy;

    @Inject
    UDouRecordTypePageRepository(UDouRecordTypeApiProxy iPageApi) {
        super(iPageApi);
    }
}
