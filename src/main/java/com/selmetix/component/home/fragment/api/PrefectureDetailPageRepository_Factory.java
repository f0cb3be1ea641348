/*
 * Provides PrefectureDetailPageRepository instances to Dagger. get and provideInstance fetch a
 * proxy from the Provider on every call and build a fresh repository from it, holding no instance.
 * create binds a provider to a new factory, and newPrefectureDetailPageRepository builds from a
 * ready proxy. Being in the same package lets it call the package-private constructor.
 */
package com.selmetix.component.home.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureDetailPageRepository_Factory implements Factory<PrefectureDetailPageRepository> {
  private final Provider<PrefectureDetailApiProxy> prefectureDetailApiProxyProvider;

  public PrefectureDetailPageRepository_Factory(
      Provider<PrefectureDetailApiProxy> prefectureDetailApiProxyProvider) {
    this.prefectureDetailApiProxyProvider = prefectureDetailApiProxyProvider;
  }

  @Override
  public PrefectureDetailPageRepository get() {
    return provideInstance(prefectureDetailApiProxyProvider);
  }

  public static PrefectureDetailPageRepository provideInstance(
      Provider<PrefectureDetailApiProxy> prefectureDetailApiProxyProvider) {
    return new PrefectureDetailPageRepository(prefectureDetailApiProxyProvider.get());
  }

  public static PrefectureDetailPageRepository_Factory create(
      Provider<PrefectureDetailApiProxy> prefectureDetailApiProxyProvider) {
    return new PrefectureDetailPageRepository_Factory(prefectureDetailApiProxyProvider);
  }

  public static PrefectureDetailPageRepository newPrefectureDetailPageRepository(
      PrefectureDetailApiProxy prefectureDetailApiProxy) {
    return new PrefectureDetailPageRepository(prefectureDetailApiProxy);
  }
}
