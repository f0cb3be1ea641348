/*
 * Creates MyFriendsRequestApiProxy objects for the injector, pulling a MyFriendsRequestApi from
 * the stored Provider each time a proxy is made.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsRequestApiProxy_Factory implements Factory<MyFriendsRequestApiProxy> {
  private final Provider<MyFriendsRequestApi> myFriendsRequestApiProvider;

  public MyFriendsRequestApiProxy_Factory(
      Provider<MyFriendsRequestApi> myFriendsRequestApiProvider) {
    this.myFriendsRequestApiProvider = myFriendsRequestApiProvider;
  }

  @Override
  public MyFriendsRequestApiProxy get() {
    // Delegates to the static provideInstance so the injector and direct callers share one
    // construction path.
    return provideInstance(myFriendsRequestApiProvider);
  }

  public static MyFriendsRequestApiProxy provideInstance(
      Provider<MyFriendsRequestApi> myFriendsRequestApiProvider) {
    return new MyFriendsRequestApiProxy(myFriendsRequestApiProvider.get());
  }

  public static MyFriendsRequestApiProxy_Factory create(
      Provider<MyFriendsRequestApi> myFriendsRequestApiProvider) {
    return new MyFriendsRequestApiProxy_Factory(myFriendsRequestApiProvider);
  }

  /**
   * Builds a proxy from an API already in hand, with no Provider involved.
   */
  public static MyFriendsRequestApiProxy newMyFriendsRequestApiProxy(
      MyFriendsRequestApi myFriendsRequestApi) {
    return new MyFriendsRequestApiProxy(myFriendsRequestApi);
  }
}
