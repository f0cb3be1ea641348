/*
 * Dagger Factory for DynamicHomeApiProxy. get() delegates to provideInstance, which resolves
 * DynamicHomeApi from the provider and wraps it. create() builds the factory from a provider.
 * newDynamicHomeApiProxy takes the interface instance directly.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicHomeApiProxy_Factory implements Factory<DynamicHomeApiProxy> {
  private final Provider<DynamicHomeApi> dynamicHomeApiProvider;

  public DynamicHomeApiProxy_Factory(Provider<DynamicHomeApi> dynamicHomeApiProvider) {
    this.dynamicHomeApiProvider = dynamicHomeApiProvider;
  }

  @Override
  public DynamicHomeApiProxy get() {
    // No instance is cached, so repeated get() calls return distinct proxies.
    return provideInstance(dynamicHomeApiProvider);
  }

  public static DynamicHomeApiProxy provideInstance(Provider<DynamicHomeApi> dynamicHomeApiProvider) {
    return new DynamicHomeApiProxy(dynamicHomeApiProvider.get());
  }

  public static DynamicHomeApiProxy_Factory create(
      Provider<DynamicHomeApi> dynamicHomeApiProvider) {
    return new DynamicHomeApiProxy_Factory(dynamicHomeApiProvider);
  }

  public static DynamicHomeApiProxy newDynamicHomeApiProxy(DynamicHomeApi api) {
    return new DynamicHomeApiProxy(api);
  }
}
