/*
 * Builds MyFriendsRequestPageRepository instances for Dagger by taking a MyFriendsRequestApiProxy
 * from the stored provider and passing it to the repository constructor. get() and
 * provideInstance() ask the provider again on every call and return a new repository each time.
 * Whether the proxy is shared therefore depends on how that provider is bound.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsRequestPageRepository_Factory implements Factory<MyFriendsRequestPageRepository> {
  /**
   * Read on every get() and never cached here, so each repository gets whatever the provider hands
   * out at that moment.
   */
  private final Provider<MyFriendsRequestApiProxy> myFriendsRequestApiProxyProvider;

  public MyFriendsRequestPageRepository_Factory(
      Provider<MyFriendsRequestApiProxy> myFriendsRequestApiProxyProvider) {
    this.myFriendsRequestApiProxyProvider = myFriendsRequestApiProxyProvider;
  }

  @Override
  public MyFriendsRequestPageRepository get() {
    return provideInstance(myFriendsRequestApiProxyProvider);
  }

  public static MyFriendsRequestPageRepository provideInstance(
      Provider<MyFriendsRequestApiProxy> myFriendsRequestApiProxyProvider) {
    return new MyFriendsRequestPageRepository(myFriendsRequestApiProxyProvider.get());
  }

  public static MyFriendsRequestPageRepository_Factory create(
      Provider<MyFriendsRequestApiProxy> myFriendsRequestApiProxyProvider) {
    return new MyFriendsRequestPageRepository_Factory(myFriendsRequestApiProxyProvider);
  }

  /**
   * Skips the provider and wraps a proxy the caller already holds.
   */
  public static MyFriendsRequestPageRepository newMyFriendsRequestPageRepository(
      MyFriendsRequestApiProxy myFriendsRequestApiProxy) {
    return new MyFriendsRequestPageRepository(myFriendsRequestApiProxy);
  }
}
