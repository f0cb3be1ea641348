/*
 * Wraps LaiFangHnListApi as an IPageApi so the paging layer can work with a typed
 * LaiFangHnListRequest rather than a raw map.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.LaiFangHnListRequest;
import com.selmetix.component.msg.response.LaiFangHnListResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**访问列表
 *
 */
public class LaiFangHnListApiProxy implements IPageApi<LaiFangHnListRequest, LaiFangHnListResponse> {

  private LaiFangHnListApi mLaiFangHnListApi;

  @Inject public LaiFangHnListApiProxy(LaiFangHnListApi laiFangHnListApi) {
    this.mLaiFangHnListApi=laiFangHnListApi;
  }

  @Override public Observable<LaiFangHnListResponse> get(LaiFangHnListRequest request) {
    // MapTransformer turns the request into the query map handed to Retrofit; the returned
    // Observable carries the response or the network error to the subscriber.
    Map<String, String> transformObject2Map=MapTransformer.transformObject2Map(request);
    return mLaiFangHnListApi.get(transformObject2Map);
  }
}
