/*
 * Dagger Factory for DynamicHomePageRepository. get() calls provideInstance, which pulls a proxy
 * from the provider and calls the package-private constructor. create() wraps a provider in the
 * factory, and newDynamicHomePageRepository builds from a proxy already in hand.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicHomePageRepository_Factory
    implements Factory<DynamicHomePageRepository> {
  private final Provider<DynamicHomeApiProxy> dynamicHomeApiProxyProvider;

  public DynamicHomePageRepository_Factory(
      Provider<DynamicHomeApiProxy> dynamicHomeApiProxyProvider) {
    this.dynamicHomeApiProxyProvider = dynamicHomeApiProxyProvider;
  }

  @Override
  public DynamicHomePageRepository get() {
    return provideInstance(dynamicHomeApiProxyProvider);
  }

  public static DynamicHomePageRepository provideInstance(
      Provider<DynamicHomeApiProxy> dynamicHomeApiProxyProvider) {
    // The provider is resolved on each call, and each call yields a fresh repository.
    return new DynamicHomePageRepository(dynamicHomeApiProxyProvider.get());
  }

  public static DynamicHomePageRepository_Factory create(
      Provider<DynamicHomeApiProxy> dynamicHomeApiProxyProvider) {
    return new DynamicHomePageRepository_Factory(dynamicHomeApiProxyProvider);
  }

  public static DynamicHomePageRepository newDynamicHomePageRepository(
      DynamicHomeApiProxy proxy) {
    return new DynamicHomePageRepository(proxy);
  }
}
