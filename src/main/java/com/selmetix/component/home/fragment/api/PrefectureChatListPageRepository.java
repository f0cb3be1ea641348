/*
 * Exposes the chat-list endpoint as a paged repository by handing the injected proxy to the PsPage
 * superclass. The constructor is package-private, so it is built through Dagger or from within
 * this package.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.home.request.PrefectureChatListRequest;
import com.selmetix.component.home.response.PrefectureChatListResponse;

import javax.inject.Inject;

public class PrefectureChatListPageRepository extends PsPage<PrefectureChatListRequest, PrefectureChatListResponse> implements PageRepository<PrefectureChatListRequest, PrefectureChatListResponse> {
    private PrefectureChatListApiProxy mPrefectureChatListApiProxy;

    @Inject
    PrefectureChatListPageRepository(PrefectureChatListApiProxy prefectureChatListApiProxy) {
        super(prefectureChatListApiProxy);
    }
}
