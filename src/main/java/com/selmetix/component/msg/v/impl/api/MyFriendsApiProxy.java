/*
 * Adapts MyFriendsApi to IPageApi so the paging layer passes a MyFriendsRequest and gets back the
 * friends-list Observable.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.MyFriendsRequest;
import com.selmetix.component.msg.response.MyFriendsResponse;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 好友列表
 */
public class MyFriendsApiProxy implements IPageApi<MyFriendsRequest, MyFriendsResponse> {

  private MyFriendsApi mMyFriendsApi;

  @Inject public MyFriendsApiProxy(MyFriendsApi myFriendsApi) {
    this.mMyFriendsApi=myFriendsApi;
  }

  @Override public Observable<MyFriendsResponse> get(MyFriendsRequest request) {
    // The map from MapTransformer is passed unchanged to Retrofit as the query string; nothing is
    // added or checked here.
    Map<String, String> transformObject2Map=MapTransformer.transformObject2Map(request);
    return mMyFriendsApi.get(transformObject2Map);
  }
}
