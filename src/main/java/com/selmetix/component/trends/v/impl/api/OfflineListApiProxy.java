/*
 * Wraps the party list endpoint as an IPageApi so the paging code can request pages with a typed
 * OfflineListRequest.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.OfflineListRequest;
import com.selmetix.component.trends.response.OfflineListResponse;

import javax.inject.Inject;

import rx.Observable;

public class OfflineListApiProxy implements IPageApi<OfflineListRequest,OfflineListResponse>{
  private  OfflineListApi mOfflineListApi;

  @Inject
  public OfflineListApiProxy (OfflineListApi api){
    this.mOfflineListApi=api;
  }

  @Override public Observable<OfflineListResponse> get(OfflineListRequest offlineListRequest) {
    // MapTransformer converts the request into the string map Retrofit sends as the query.
    return mOfflineListApi.get(MapTransformer.transformObject2Map(offlineListRequest));
  }
}
