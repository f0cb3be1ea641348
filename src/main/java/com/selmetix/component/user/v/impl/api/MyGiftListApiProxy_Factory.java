/*
 * Builds MyGiftListApiProxy instances for dependency injection, asking the MyGiftListApi Provider
 * for an API each time a proxy is made.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftListApiProxy_Factory implements Factory<MyGiftListApiProxy> {
  private final Provider<MyGiftListApi> myGiftListApiProvider;

  public MyGiftListApiProxy_Factory(Provider<MyGiftListApi> myGiftListApiProvider) {
    this.myGiftListApiProvider = myGiftListApiProvider;
  }

  @Override
  public MyGiftListApiProxy get() {
    // Returns a new proxy per call; no instance is kept in this factory.
    return provideInstance(myGiftListApiProvider);
  }

  public static MyGiftListApiProxy provideInstance(Provider<MyGiftListApi> myGiftListApiProvider) {
    return new MyGiftListApiProxy(myGiftListApiProvider.get());
  }

  /**
   * Holds the provider only; it is not invoked until get runs.
   */
  public static MyGiftListApiProxy_Factory create(Provider<MyGiftListApi> myGiftListApiProvider) {
    return new MyGiftListApiProxy_Factory(myGiftListApiProvider);
  }

  /**
   * Direct construction path for callers that already have a MyGiftListApi.
   */
  public static MyGiftListApiProxy newMyGiftListApiProxy(MyGiftListApi myGiftListApi) {
    return new MyGiftListApiProxy(myGiftListApi);
  }
}
