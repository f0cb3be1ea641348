/*
 * Wraps MyFriendsRequestApi as an IPageApi so paging code passes a typed MyFriendsRequestRequest
 * and receives the apply-list Observable.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.MyFriendsRequestRequest;
import com.selmetix.component.msg.response.MyFriendsRequestResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**获取申请列表
 *
 */
public class MyFriendsRequestApiProxy implements IPageApi<MyFriendsRequestRequest, MyFriendsRequestResponse> {

  private MyFriendsRequestApi mMyFriendsRequestApi;

  @Inject public MyFriendsRequestApiProxy(MyFriendsRequestApi myFriendsRequestApi) {
    this.mMyFriendsRequestApi=myFriendsRequestApi;
  }

  @Override public Observable<MyFriendsRequestResponse> get(MyFriendsRequestRequest request) {
    // The map from MapTransformer becomes the query string unchanged; the network call runs only
    // when the returned Observable is subscribed.
    Map<String, String> transformObject2Map=MapTransformer.transformObject2Map(request);
    return mMyFriendsRequestApi.get(transformObject2Map);
  }
}
