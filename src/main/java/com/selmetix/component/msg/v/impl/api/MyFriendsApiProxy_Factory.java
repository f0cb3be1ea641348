/*
 * Makes MyFriendsApiProxy instances for the injector, taking a MyFriendsApi from the Provider each
 * time one is built.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsApiProxy_Factory implements Factory<MyFriendsApiProxy> {
  private final Provider<MyFriendsApi> myFriendsApiProvider;

  public MyFriendsApiProxy_Factory(Provider<MyFriendsApi> myFriendsApiProvider) {
    this.myFriendsApiProvider = myFriendsApiProvider;
  }

  @Override
  public MyFriendsApiProxy get() {
    return provideInstance(myFriendsApiProvider);
  }

  /**
   * Calls the Provider once per proxy, so every proxy gets whatever API the Provider hands out at
   * that moment.
   */
  public static MyFriendsApiProxy provideInstance(Provider<MyFriendsApi> myFriendsApiProvider) {
    return new MyFriendsApiProxy(myFriendsApiProvider.get());
  }

  public static MyFriendsApiProxy_Factory create(Provider<MyFriendsApi> myFriendsApiProvider) {
    return new MyFriendsApiProxy_Factory(myFriendsApiProvider);
  }

  /**
   * Builds a proxy without a Provider.
   */
  public static MyFriendsApiProxy newMyFriendsApiProxy(MyFriendsApi myFriendsApi) {
    return new MyFriendsApiProxy(myFriendsApi);
  }
}
