/*
 * Creates MyGiftListPageRepository objects for injection; it sits in the repository's package
 * because that constructor is package-private and could not be called from elsewhere.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftListPageRepository_Factory implements Factory<MyGiftListPageRepository> {
  private final Provider<MyGiftListApiProxy> myGiftListApiProxyProvider;

  public MyGiftListPageRepository_Factory(
      Provider<MyGiftListApiProxy> myGiftListApiProxyProvider) {
    this.myGiftListApiProxyProvider = myGiftListApiProxyProvider;
  }

  @Override
  public MyGiftListPageRepository get() {
    // Builds a fresh repository on each call, so callers never receive a shared one from here.
    return provideInstance(myGiftListApiProxyProvider);
  }

  public static MyGiftListPageRepository provideInstance(
      Provider<MyGiftListApiProxy> myGiftListApiProxyProvider) {
    // Asks the Provider for a proxy at this point, once per repository.
    return new MyGiftListPageRepository(myGiftListApiProxyProvider.get());
  }

  public static MyGiftListPageRepository_Factory create(
      Provider<MyGiftListApiProxy> myGiftListApiProxyProvider) {
    // Captures the provider without invoking it, so no proxy exists yet.
    return new MyGiftListPageRepository_Factory(myGiftListApiProxyProvider);
  }

  public static MyGiftListPageRepository newMyGiftListPageRepository(
      MyGiftListApiProxy myGiftListApiProxy) {
    return new MyGiftListPageRepository(myGiftListApiProxy);
  }
}
