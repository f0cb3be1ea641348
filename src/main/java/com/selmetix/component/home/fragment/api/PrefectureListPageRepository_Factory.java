/*
 * Builds PrefectureListPageRepository objects for dependency injection: get() hands the stored
 * provider to provideInstance, which reads a PrefectureListApiProxy from it and passes that proxy
 * to the repository constructor. create wraps a provider in a new factory, while
 * newPrefectureListPageRepository takes a proxy the caller already holds and never touches a
 * provider.
 */
package com.selmetix.component.home.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PrefectureListPageRepository_Factory implements Factory<PrefectureListPageRepository> {
  private final Provider<PrefectureListApiProxy> prefectureListApiProxyProvider;

  public PrefectureListPageRepository_Factory(
      Provider<PrefectureListApiProxy> prefectureListApiProxyProvider) {
    this.prefectureListApiProxyProvider = prefectureListApiProxyProvider;
  }

  @Override
  public PrefectureListPageRepository get() {
    // There is no caching here, so every call builds a new repository and asks the provider again;
    // whether repositories share a proxy depends only on that provider.
    return provideInstance(prefectureListApiProxyProvider);
  }

  public static PrefectureListPageRepository provideInstance(
      Provider<PrefectureListApiProxy> prefectureListApiProxyProvider) {
    return new PrefectureListPageRepository(prefectureListApiProxyProvider.get());
  }

  public static PrefectureListPageRepository_Factory create(
      Provider<PrefectureListApiProxy> prefectureListApiProxyProvider) {
    return new PrefectureListPageRepository_Factory(prefectureListApiProxyProvider);
  }

  public static PrefectureListPageRepository newPrefectureListPageRepository(
      PrefectureListApiProxy prefectureListApiProxy) {
    return new PrefectureListPageRepository(prefectureListApiProxy);
  }
}
