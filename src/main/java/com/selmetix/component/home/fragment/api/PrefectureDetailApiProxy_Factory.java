/*
 * Creates PrefectureDetailApiProxy objects for Dagger. get and provideInstance take an API from
 * the Provider each time and wrap it in a new proxy, so nothing is reused between calls. create
 * returns a factory bound to a given provider, and newPrefectureDetailApiProxy builds a proxy from
 * an API instance without any provider.
 */
package com.selmetix.component.home.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureDetailApiProxy_Factory implements Factory<PrefectureDetailApiProxy> {
  private final Provider<PrefectureDetailApi> prefectureDetailApiProvider;

  public PrefectureDetailApiProxy_Factory(
      Provider<PrefectureDetailApi> prefectureDetailApiProvider) {
    this.prefectureDetailApiProvider = prefectureDetailApiProvider;
  }

  @Override
  public PrefectureDetailApiProxy get() {
    return provideInstance(prefectureDetailApiProvider);
  }

  public static PrefectureDetailApiProxy provideInstance(
      Provider<PrefectureDetailApi> prefectureDetailApiProvider) {
    return new PrefectureDetailApiProxy(prefectureDetailApiProvider.get());
  }

  public static PrefectureDetailApiProxy_Factory create(
      Provider<PrefectureDetailApi> prefectureDetailApiProvider) {
    return new PrefectureDetailApiProxy_Factory(prefectureDetailApiProvider);
  }

  public static PrefectureDetailApiProxy newPrefectureDetailApiProxy(
      PrefectureDetailApi prefectureDetailApi) {
    return new PrefectureDetailApiProxy(prefectureDetailApi);
  }
}
