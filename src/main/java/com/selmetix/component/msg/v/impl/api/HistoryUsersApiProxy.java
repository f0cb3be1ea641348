/*
 * Adapts HistoryUsersApi to the IPageApi interface, so paging code can pass a typed
 * HistoryUsersRequest and get back the Retrofit Observable.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.HistoryUsersRequest;
import com.selmetix.component.msg.response.HistoryUsersResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class HistoryUsersApiProxy implements IPageApi<HistoryUsersRequest, HistoryUsersResponse> {

  private HistoryUsersApi mHistoryUsersApi;

  @Inject public HistoryUsersApiProxy(HistoryUsersApi historyUsersApi) {
    this.mHistoryUsersApi=historyUsersApi;
  }

  @Override public Observable<HistoryUsersResponse> get(HistoryUsersRequest request) {
    // MapTransformer flattens the request, and the map it returns becomes the query string; the
    // call goes out only when the Observable is subscribed.
    Map<String, String> transformObject2Map=MapTransformer.transformObject2Map(request);
    return mHistoryUsersApi.get(transformObject2Map);
  }
}
