/*
 * Puts LaiFangListApi behind IPageApi, so paging code hands it a LaiFangListRequest and receives
 * the endpoint's Observable.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.LaiFangListRequest;
import com.selmetix.component.msg.response.LaiFangListResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 我的临访
 */
public class LaiFangListApiProxy implements IPageApi<LaiFangListRequest, LaiFangListResponse> {

  private LaiFangListApi mLaiFangListApi;

  @Inject public LaiFangListApiProxy(LaiFangListApi laiFangListApi) {
    this.mLaiFangListApi=laiFangListApi;
  }

  @Override public Observable<LaiFangListResponse> get(LaiFangListRequest request) {
    // The request is first flattened by MapTransformer; only the keys in that map are sent as
    // query parameters, so a request field left out of the map never reaches the server.
    Map<String, String> transformObject2Map=MapTransformer.transformObject2Map(request);
    return mLaiFangListApi.get(transformObject2Map);
  }
}
