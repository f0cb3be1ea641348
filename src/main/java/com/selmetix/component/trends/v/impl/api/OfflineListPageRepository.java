/*
 * Paged repository for the party list: the proxy goes to PsPage, and every paging behavior comes
 * from PsPage or the interface.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.OfflineListRequest;
import com.selmetix.component.trends.response.OfflineListResponse;

import javax.inject.Inject;

public class OfflineListPageRepository extends PsPage<OfflineListRequest,OfflineListResponse> implements PageRepository<OfflineListRequest,OfflineListResponse>{
  private OfflineListApiProxy mOfflineListApiProxy;

  /**
   * Package-private, so other packages receive it through injection or the factory.
   */
  @Inject
  OfflineListPageRepository(OfflineListApiProxy proxy){
    super(proxy);
  }
}
