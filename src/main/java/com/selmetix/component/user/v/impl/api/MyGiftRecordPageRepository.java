/*
 * Repository for the MyGiftRecord data that inherits from PsPage and implements PageRepository;
 * the injected MyGiftRecordApiProxy is handed to the PsPage constructor.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.user.request.MyGiftRecordRequest;
import com.selmetix.component.user.response.MyGiftRecordResponse;

import javax.inject.Inject;

public class MyGiftRecordPageRepository extends PsPage<MyGiftRecordRequest, MyGiftRecordResponse>
        implements PageRepository<MyGiftRecordRequest, MyGiftRecordResponse> {

    private MyGiftRecordApiProxy mMyGiftRecordApiProxy;

    @Inject
    MyGiftRecordPageRepository(MyGiftRecordApiProxy iPageApi) {
        super(iPageApi);
    }
}
