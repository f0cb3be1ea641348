/*
 * Repository for the MyGiftList data that inherits from PsPage and implements PageRepository; its
 * injected MyGiftListApiProxy goes straight to the PsPage constructor.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.user.request.MyGiftListRequest;
import com.selmetix.component.user.response.MyGiftListResponse;

import javax.inject.Inject;

public class MyGiftListPageRepository extends PsPage<MyGiftListRequest, MyGiftListResponse>
        implements PageRepository<MyGiftListRequest, MyGiftListResponse> {

    private MyGiftListApiProxy mMyGiftListApiProxy;

    @Inject
    MyGiftListPageRepository(MyGiftListApiProxy iPageApi) {
        super(iPageApi);
    }
}
