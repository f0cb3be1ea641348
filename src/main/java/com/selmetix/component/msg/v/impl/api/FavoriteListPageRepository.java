/*
 * Presents the favorite list as a PageRepository: the constructor hands FavoriteListApiProxy to
 * PsPage as its IPageApi, and the class defines no methods beyond that.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.FavoriteListRequest;
import com.selmetix.component.msg.response.FavoriteListResponse;

import javax.inject.Inject;

public class FavoriteListPageRepository extends PsPage<FavoriteListRequest, FavoriteListResponse> implements PageRepository<FavoriteListRequest, FavoriteListResponse> {

    private FavoriteListApiProxy mFavoriteListApiProxy;

    /**
     * Package-private: code outside this package cannot call it directly.
     */
    @Inject
    FavoriteListPageRepository(FavoriteListApiProxy pFavoriteListApiProxy){
        super(pFavoriteListApiProxy);
    }
}
