/*
 * Dagger Factory for HappinessDynamicListPageRepository. It shares the package so it can call the
 * package-private constructor. get() uses provideInstance, which takes a proxy from the provider
 * on each call. create() wraps a provider, and newHappinessDynamicListPageRepository builds from a
 * proxy the caller supplies.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HappinessDynamicListPageRepository_Factory
    implements Factory<HappinessDynamicListPageRepository> {
  private final Provider<HappinessDynamicListApiProxy> happinessDynamicListApiProxyProvider;

  public HappinessDynamicListPageRepository_Factory(
      Provider<HappinessDynamicListApiProxy> happinessDynamicListApiProxyProvider) {
    this.happinessDynamicListApiProxyProvider = happinessDynamicListApiProxyProvider;
  }

  @Override
  public HappinessDynamicListPageRepository get() {
    return provideInstance(happinessDynamicListApiProxyProvider);
  }

  public static HappinessDynamicListPageRepository provideInstance(
      Provider<HappinessDynamicListApiProxy> happinessDynamicListApiProxyProvider) {
    // Each call builds a new repository. This line adds no scoping, so proxy sharing depends on
    // the provider.
    return new HappinessDynamicListPageRepository(happinessDynamicListApiProxyProvider.get());
  }

  public static HappinessDynamicListPageRepository_Factory create(
      Provider<HappinessDynamicListApiProxy> happinessDynamicListApiProxyProvider) {
    return new HappinessDynamicListPageRepository_Factory(happinessDynamicListApiProxyProvider);
  }

  public static HappinessDynamicListPageRepository newHappinessDynamicListPageRepository(
      HappinessDynamicListApiProxy proxy) {
    return new HappinessDynamicListPageRepository(proxy);
  }
}
