/*
 * Dagger Factory for HappinessDynamicListApiProxy. get() delegates to provideInstance, which
 * resolves the Retrofit interface from the provider and wraps it in a new proxy. create() builds
 * the factory from a provider, and newHappinessDynamicListApiProxy builds directly from an
 * interface instance already in hand.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HappinessDynamicListApiProxy_Factory
    implements Factory<HappinessDynamicListApiProxy> {
  private final Provider<HappinessDynamicListApi> happinessDynamicListApiProvider;

  public HappinessDynamicListApiProxy_Factory(
      Provider<HappinessDynamicListApi> happinessDynamicListApiProvider) {
    this.happinessDynamicListApiProvider = happinessDynamicListApiProvider;
  }

  @Override
  public HappinessDynamicListApiProxy get() {
    // Nothing is cached, so every get() resolves the provider and returns a separate proxy.
    return provideInstance(happinessDynamicListApiProvider);
  }

  public static HappinessDynamicListApiProxy provideInstance(
      Provider<HappinessDynamicListApi> happinessDynamicListApiProvider) {
    return new HappinessDynamicListApiProxy(happinessDynamicListApiProvider.get());
  }

  public static HappinessDynamicListApiProxy_Factory create(
      Provider<HappinessDynamicListApi> happinessDynamicListApiProvider) {
    return new HappinessDynamicListApiProxy_Factory(happinessDynamicListApiProvider);
  }

  public static HappinessDynamicListApiProxy newHappinessDynamicListApiProxy(
      HappinessDynamicListApi happinessDynamicListApi) {
    return new HappinessDynamicListApiProxy(happinessDynamicListApi);
  }
}
