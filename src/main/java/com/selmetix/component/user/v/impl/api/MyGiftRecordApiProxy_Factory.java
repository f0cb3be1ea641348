/*
 * Builds MyGiftRecordApiProxy instances for dependency injection, pulling the MyGiftRecordApi from
 * a Provider whenever a new proxy is created.
 */
package com.selmetix.component.user.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGiftRecordApiProxy_Factory implements Factory<MyGiftRecordApiProxy> {
  private final Provider<MyGiftRecordApi> myGiftRecordApiProvider;

  public MyGiftRecordApiProxy_Factory(Provider<MyGiftRecordApi> myGiftRecordApiProvider) {
    this.myGiftRecordApiProvider = myGiftRecordApiProvider;
  }

  @Override
  public MyGiftRecordApiProxy get() {
    // A new proxy results from every call; this class caches nothing itself.
    return provideInstance(myGiftRecordApiProvider);
  }

  public static MyGiftRecordApiProxy provideInstance(
      Provider<MyGiftRecordApi> myGiftRecordApiProvider) {
    return new MyGiftRecordApiProxy(myGiftRecordApiProvider.get());
  }

  /**
   * Keeps the provider only; no API is requested until get is called.
   */
  public static MyGiftRecordApiProxy_Factory create(
      Provider<MyGiftRecordApi> myGiftRecordApiProvider) {
    return new MyGiftRecordApiProxy_Factory(myGiftRecordApiProvider);
  }

  /**
   * Lets callers holding a MyGiftRecordApi build a proxy without any Provider.
   */
  public static MyGiftRecordApiProxy newMyGiftRecordApiProxy(MyGiftRecordApi myGiftRecordApi) {
    return new MyGiftRecordApiProxy(myGiftRecordApi);
  }
}
