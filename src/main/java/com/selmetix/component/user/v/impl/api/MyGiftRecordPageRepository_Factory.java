/*
 * Creates MyGiftRecordPageRepository objects for injection; it has to share the repository's
 * package because the repository constructor is package-private.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftRecordPageRepository_Factory implements Factory<MyGiftRecordPageRepository> {
  private final Provider<MyGiftRecordApiProxy> myGiftRecordApiProxyProvider;

  public MyGiftRecordPageRepository_Factory(
      Provider<MyGiftRecordApiProxy> myGiftRecordApiProxyProvider) {
    this.myGiftRecordApiProxyProvider = myGiftRecordApiProxyProvider;
  }

  @Override
  public MyGiftRecordPageRepository get() {
    // Each call yields a distinct repository, so none is shared by this factory.
    return provideInstance(myGiftRecordApiProxyProvider);
  }

  public static MyGiftRecordPageRepository provideInstance(
      Provider<MyGiftRecordApiProxy> myGiftRecordApiProxyProvider) {
    // The Provider is queried here, giving each repository its own fetch of a proxy.
    return new MyGiftRecordPageRepository(myGiftRecordApiProxyProvider.get());
  }

  public static MyGiftRecordPageRepository_Factory create(
      Provider<MyGiftRecordApiProxy> myGiftRecordApiProxyProvider) {
    // Stores the provider without calling it, so creating the factory builds nothing else.
    return new MyGiftRecordPageRepository_Factory(myGiftRecordApiProxyProvider);
  }

  public static MyGiftRecordPageRepository newMyGiftRecordPageRepository(
      MyGiftRecordApiProxy myGiftRecordApiProxy) {
    return new MyGiftRecordPageRepository(myGiftRecordApiProxy);
  }
}
