/*
 * Dagger factory that makes NewTrendsVideoListApiProxy from a provider of its Retrofit interface
 * and also offers static helpers for building one without the factory instance.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrendsVideoListApiProxy_Factory implements Factory<NewTrendsVideoListApiProxy> {
  private final Provider<NewTrendsVideoListApi> newTrendsVideoListApiProvider;

  public NewTrendsVideoListApiProxy_Factory(
      Provider<NewTrendsVideoListApi> newTrendsVideoListApiProvider) {
    this.newTrendsVideoListApiProvider = newTrendsVideoListApiProvider;
  }

  @Override
  public NewTrendsVideoListApiProxy get() {
    // Every call returns a new proxy; the provider decides whether the wrapped api instance is
    // shared.
    return provideInstance(newTrendsVideoListApiProvider);
  }

  public static NewTrendsVideoListApiProxy provideInstance(
      Provider<NewTrendsVideoListApi> newTrendsVideoListApiProvider) {
    // The api provider is queried each time a proxy is built here.
    return new NewTrendsVideoListApiProxy(newTrendsVideoListApiProvider.get());
  }

  public static NewTrendsVideoListApiProxy_Factory create(
      Provider<NewTrendsVideoListApi> newTrendsVideoListApiProvider) {
    return new NewTrendsVideoListApiProxy_Factory(newTrendsVideoListApiProvider);
  }

  public static NewTrendsVideoListApiProxy newNewTrendsVideoListApiProxy(
      NewTrendsVideoListApi newTrendsVideoListApi) {
    // Uses an api already resolved by the caller, bypassing any provider.
    return new NewTrendsVideoListApiProxy(newTrendsVideoListApi);
  }
}
