/*
 * Dagger Factory for DynamicNotifycationApiProxy. get() delegates to the static provideInstance,
 * which asks the provider for the Retrofit interface and wraps it in a new proxy. create() makes a
 * factory from a provider. newDynamicNotifycationApiProxy builds from an interface instance the
 * caller already resolved.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicNotifycationApiProxy_Factory
    implements Factory<DynamicNotifycationApiProxy> {
  private final Provider<DynamicNotifycationApi> dynamicNotifycationApiProvider;

  public DynamicNotifycationApiProxy_Factory(
      Provider<DynamicNotifycationApi> dynamicNotifycationApiProvider) {
    this.dynamicNotifycationApiProvider = dynamicNotifycationApiProvider;
  }

  @Override
  public DynamicNotifycationApiProxy get() {
    return provideInstance(dynamicNotifycationApiProvider);
  }

  public static DynamicNotifycationApiProxy provideInstance(
      Provider<DynamicNotifycationApi> dynamicNotifycationApiProvider) {
    // The provider is called each time, so no proxy is reused across calls.
    return new DynamicNotifycationApiProxy(dynamicNotifycationApiProvider.get());
  }

  public static DynamicNotifycationApiProxy_Factory create(
      Provider<DynamicNotifycationApi> dynamicNotifycationApiProvider) {
    return new DynamicNotifycationApiProxy_Factory(dynamicNotifycationApiProvider);
  }

  public static DynamicNotifycationApiProxy newDynamicNotifycationApiProxy(
      DynamicNotifycationApi api) {
    return new DynamicNotifycationApiProxy(api);
  }
}
