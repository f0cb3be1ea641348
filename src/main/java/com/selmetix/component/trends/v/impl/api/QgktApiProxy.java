/*
 * Wraps /emotional/list as an IPageApi so paging code can fetch pages with a typed QgktRequest.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.QgktRequest;
import com.selmetix.component.trends.response.QgktResponse;

import javax.inject.Inject;

import rx.Observable;

public class QgktApiProxy implements IPageApi<QgktRequest,QgktResponse>{
  private QgktApi mQgktApi;

  @Inject
  public QgktApiProxy(QgktApi qgktApi){
    this.mQgktApi = qgktApi;
  }

  @Override public Observable<QgktResponse> get(QgktRequest qgktRequest) {
    // MapTransformer turns the request into the query map for the call.
    return mQgktApi.get(MapTransformer.transformObject2Map(qgktRequest));
  }
}
