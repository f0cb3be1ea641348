/*
 * Dagger factory for NewTrendsVideoListPageRepository that resolves the api proxy from a provider
 * and calls the package-private constructor, which is reachable because both share a package.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrendsVideoListPageRepository_Factory implements Factory<NewTrendsVideoListPageRepository> {
  private final Provider<NewTrendsVideoListApiProxy> newTrendsVideoListApiProxyProvider;

  public NewTrendsVideoListPageRepository_Factory(
      Provider<NewTrendsVideoListApiProxy> newTrendsVideoListApiProxyProvider) {
    this.newTrendsVideoListApiProxyProvider = newTrendsVideoListApiProxyProvider;
  }

  @Override
  public NewTrendsVideoListPageRepository get() {
    // A fresh repository is built on every call; a single shared instance would need scoping set
    // up elsewhere.
    return provideInstance(newTrendsVideoListApiProxyProvider);
  }

  public static NewTrendsVideoListPageRepository provideInstance(
      Provider<NewTrendsVideoListApiProxy> newTrendsVideoListApiProxyProvider) {
    // Queries the proxy provider once per repository, then hands the result to the constructor.
    return new NewTrendsVideoListPageRepository(newTrendsVideoListApiProxyProvider.get());
  }

  public static NewTrendsVideoListPageRepository_Factory create(
      Provider<NewTrendsVideoListApiProxy> newTrendsVideoListApiProxyProvider) {
    // Wraps the provider without resolving it, so nothing is built until get() is called.
    return new NewTrendsVideoListPageRepository_Factory(newTrendsVideoListApiProxyProvider);
  }

  public static NewTrendsVideoListPageRepository newNewTrendsVideoListPageRepository(
      NewTrendsVideoListApiProxy newTrendsVideoListApiProxy) {
    // Builds from a proxy the caller already holds.
    return new NewTrendsVideoListPageRepository(newTrendsVideoListApiProxy);
  }
}
