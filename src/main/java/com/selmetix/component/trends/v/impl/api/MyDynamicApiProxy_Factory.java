/*
 * Dagger factory that builds MyDynamicApiProxy from a provider of the Retrofit interface, either
 * per get() call or through the static helpers.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicApiProxy_Factory implements Factory<MyDynamicApiProxy> {
  private final Provider<MyDynamicApi> myDynamicApiProvider;

  public MyDynamicApiProxy_Factory(Provider<MyDynamicApi> myDynamicApiProvider) {
    this.myDynamicApiProvider = myDynamicApiProvider;
  }

  @Override
  public MyDynamicApiProxy get() {
    // Each call builds a new proxy; whether the api inside is shared depends only on the provider.
    return provideInstance(myDynamicApiProvider);
  }

  public static MyDynamicApiProxy provideInstance(Provider<MyDynamicApi> myDynamicApiProvider) {
    return new MyDynamicApiProxy(myDynamicApiProvider.get());
  }

  public static MyDynamicApiProxy_Factory create(Provider<MyDynamicApi> myDynamicApiProvider) {
    return new MyDynamicApiProxy_Factory(myDynamicApiProvider);
  }

  /**
   * Builds a proxy from an api already in hand, without going through a provider.
   */
  public static MyDynamicApiProxy newMyDynamicApiProxy(MyDynamicApi myDynamicApi) {
    return new MyDynamicApiProxy(myDynamicApi);
  }
}
