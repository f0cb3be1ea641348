/*
 * Dagger Factory for DynamicDetailApiProxy. get() and provideInstance ask the DynamicDetailApi
 * provider for a value and wrap it in a new proxy. create() makes a factory from a provider.
 * newDynamicDetailApiProxy builds from an already resolved interface.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailApiProxy_Factory
    implements Factory<DynamicDetailApiProxy> {
  private final Provider<DynamicDetailApi> dynamicDetailApiProvider;

  public DynamicDetailApiProxy_Factory(Provider<DynamicDetailApi> dynamicDetailApiProvider) {
    this.dynamicDetailApiProvider = dynamicDetailApiProvider;
  }

  @Override
  public DynamicDetailApiProxy get() {
    return provideInstance(dynamicDetailApiProvider);
  }

  public static DynamicDetailApiProxy provideInstance(
      Provider<DynamicDetailApi> dynamicDetailApiProvider) {
    // The provider is queried again on each call, so every call builds a separate proxy.
    return new DynamicDetailApiProxy(dynamicDetailApiProvider.get());
  }

  public static DynamicDetailApiProxy_Factory create(
      Provider<DynamicDetailApi> dynamicDetailApiProvider) {
    return new DynamicDetailApiProxy_Factory(dynamicDetailApiProvider);
  }

  public static DynamicDetailApiProxy newDynamicDetailApiProxy(DynamicDetailApi api) {
    return new DynamicDetailApiProxy(api);
  }
}
