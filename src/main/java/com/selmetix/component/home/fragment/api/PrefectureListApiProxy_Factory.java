/*
 * Makes PrefectureListApiProxy instances for Dagger. get and provideInstance request an API from
 * the Provider on each call and wrap it in a new proxy, caching nothing. create wraps a provider
 * in a factory, and newPrefectureListApiProxy uses a given API instance directly.
 */
package com.selmetix.component.home.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureListApiProxy_Factory implements Factory<PrefectureListApiProxy> {
  private final Provider<PrefectureListApi> prefectureListApiProvider;

  public PrefectureListApiProxy_Factory(Provider<PrefectureListApi> prefectureListApiProvider) {
    this.prefectureListApiProvider = prefectureListApiProvider;
  }

  @Override
  public PrefectureListApiProxy get() {
    return provideInstance(prefectureListApiProvider);
  }

  public static PrefectureListApiProxy provideInstance(
      Provider<PrefectureListApi> prefectureListApiProvider) {
    return new PrefectureListApiProxy(prefectureListApiProvider.get());
  }

  public static PrefectureListApiProxy_Factory create(
      Provider<PrefectureListApi> prefectureListApiProvider) {
    return new PrefectureListApiProxy_Factory(prefectureListApiProvider);
  }

  public static PrefectureListApiProxy newPrefectureListApiProxy(
      PrefectureListApi prefectureListApi) {
    return new PrefectureListApiProxy(prefectureListApi);
  }
}
