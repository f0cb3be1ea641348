/*
 * Dagger Factory for DynamicDetailPageRepository. get() routes through provideInstance, which
 * takes a proxy from the provider on each call and passes it to the package-private constructor.
 * create() wraps a provider, and newDynamicDetailPageRepository builds from a proxy the caller
 * supplies.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPageRepository_Factory
    implements Factory<DynamicDetailPageRepository> {
  private final Provider<DynamicDetailApiProxy> dynamicDetailApiProxyProvider;

  public DynamicDetailPageRepository_Factory(
      Provider<DynamicDetailApiProxy> dynamicDetailApiProxyProvider) {
    this.dynamicDetailApiProxyProvider = dynamicDetailApiProxyProvider;
  }

  @Override
  public DynamicDetailPageRepository get() {
    return provideInstance(dynamicDetailApiProxyProvider);
  }

  public static DynamicDetailPageRepository provideInstance(
      Provider<DynamicDetailApiProxy> dynamicDetailApiProxyProvider) {
    // A new repository is built on every call. Any sharing of the proxy comes from the provider,
    // not from this class.
    return new DynamicDetailPageRepository(dynamicDetailApiProxyProvider.get());
  }

  public static DynamicDetailPageRepository_Factory create(
      Provider<DynamicDetailApiProxy> dynamicDetailApiProxyProvider) {
    return new DynamicDetailPageRepository_Factory(dynamicDetailApiProxyProvider);
  }

  public static DynamicDetailPageRepository newDynamicDetailPageRepository(
      DynamicDetailApiProxy proxy) {
    return new DynamicDetailPageRepository(proxy);
  }
}
