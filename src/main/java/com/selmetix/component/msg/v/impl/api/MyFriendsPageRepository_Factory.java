/*
 * Produces MyFriendsPageRepository instances for the injector by taking a MyFriendsApiProxy from
 * the stored Provider and handing it to the constructor.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyFriendsPageRepository_Factory implements Factory<MyFriendsPageRepository> {
  private final Provider<MyFriendsApiProxy> myFriendsApiProxyProvider;

  public MyFriendsPageRepository_Factory(Provider<MyFriendsApiProxy> myFriendsApiProxyProvider) {
    this.myFriendsApiProxyProvider = myFriendsApiProxyProvider;
  }

  @Override
  public MyFriendsPageRepository get() {
    // Each call builds a new repository; this class keeps no instance, so nothing here makes two
    // calls share one.
    return provideInstance(myFriendsApiProxyProvider);
  }

  public static MyFriendsPageRepository provideInstance(
      Provider<MyFriendsApiProxy> myFriendsApiProxyProvider) {
    return new MyFriendsPageRepository(myFriendsApiProxyProvider.get());
  }

  /**
   * Only stores the Provider; no proxy is fetched until get() is called.
   */
  public static MyFriendsPageRepository_Factory create(
      Provider<MyFriendsApiProxy> myFriendsApiProxyProvider) {
    return new MyFriendsPageRepository_Factory(myFriendsApiProxyProvider);
  }

  public static MyFriendsPageRepository newMyFriendsPageRepository(
      MyFriendsApiProxy myFriendsApiProxy) {
    return new MyFriendsPageRepository(myFriendsApiProxy);
  }
}
