/*
 * Dagger Factory for DynamicNotifycationPageRepository. It shares the package, so it can reach the
 * package-private constructor. get() goes through provideInstance, which resolves the proxy
 * provider on every call. create() wraps a provider, and newDynamicNotifycationPageRepository
 * constructs from a proxy supplied by the caller.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicNotifycationPageRepository_Factory
    implements Factory<DynamicNotifycationPageRepository> {
  private final Provider<DynamicNotifycationApiProxy> dynamicNotifycationApiProxyProvider;

  public DynamicNotifycationPageRepository_Factory(
      Provider<DynamicNotifycationApiProxy> dynamicNotifycationApiProxyProvider) {
    this.dynamicNotifycationApiProxyProvider = dynamicNotifycationApiProxyProvider;
  }

  @Override
  public DynamicNotifycationPageRepository get() {
    return provideInstance(dynamicNotifycationApiProxyProvider);
  }

  public static DynamicNotifycationPageRepository provideInstance(
      Provider<DynamicNotifycationApiProxy> dynamicNotifycationApiProxyProvider) {
    // A new repository is made per call. Whether repositories share a proxy is decided by the
    // provider passed in.
    return new DynamicNotifycationPageRepository(dynamicNotifycationApiProxyProvider.get());
  }

  public static DynamicNotifycationPageRepository_Factory create(
      Provider<DynamicNotifycationApiProxy> dynamicNotifycationApiProxyProvider) {
    return new DynamicNotifycationPageRepository_Factory(dynamicNotifycationApiProxyProvider);
  }

  public static DynamicNotifycationPageRepository newDynamicNotifycationPageRepository(
      DynamicNotifycationApiProxy proxy) {
    return new DynamicNotifycationPageRepository(proxy);
  }
}
