/*
 * Dagger factory that builds TaDynamicApiProxy from a provider of its Retrofit interface, per
 * get() call or through the static helpers.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaDynamicApiProxy_Factory implements Factory<TaDynamicApiProxy> {
  private final Provider<TaDynamicApi> taDynamicApiProvider;

  public TaDynamicApiProxy_Factory(Provider<TaDynamicApi> taDynamicApiProvider) {
    this.taDynamicApiProvider = taDynamicApiProvider;
  }

  @Override
  public TaDynamicApiProxy get() {
    // Returns a new proxy each time; whether the api is shared depends on the provider.
    return provideInstance(taDynamicApiProvider);
  }

  public static TaDynamicApiProxy provideInstance(Provider<TaDynamicApi> taDynamicApiProvider) {
    return new TaDynamicApiProxy(taDynamicApiProvider.get());
  }

  public static TaDynamicApiProxy_Factory create(Provider<TaDynamicApi> taDynamicApiProvider) {
    return new TaDynamicApiProxy_Factory(taDynamicApiProvider);
  }

  public static TaDynamicApiProxy newTaDynamicApiProxy(TaDynamicApi taDynamicApi) {
    // Builds from an api already resolved, bypassing the provider.
    return new TaDynamicApiProxy(taDynamicApi);
  }
}
