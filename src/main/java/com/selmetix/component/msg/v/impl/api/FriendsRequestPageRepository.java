/*
 * Exposes the /user/friend/apply_list data as a PageRepository by giving FriendsRequestApiProxy to
 * the PsPage base class as its IPageApi; no methods are declared here.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.FriendsRequestRequest;
import com.selmetix.component.msg.response.FriendsRequestResponse;

import javax.inject.Inject;

public class FriendsRequestPageRepository extends PsPage<FriendsRequestRequest, FriendsRequestResponse> implements PageRepository<FriendsRequestRequest, FriendsRequestResponse> {

    private FriendsRequestApiProxy mFriendsRequestApiProxy;

    /**
     * Package-private, so only code in this package, such as its factory, can call it.
     */
    @Inject
    FriendsRequestPageRepository(FriendsRequestApiProxy pFriendsRequestApiProxy){
        super(pFriendsRequestApiProxy);
    }
}
