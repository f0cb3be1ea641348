/*
 * Dagger factory that builds PkDynamicApiProxy from a provider of its Retrofit interface, per
 * get() call or through the static helpers.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PkDynamicApiProxy_Factory implements Factory<PkDynamicApiProxy> {
  private final Provider<PkDynamicApi> pkDynamicApiProvider;

  public PkDynamicApiProxy_Factory(Provider<PkDynamicApi> pkDynamicApiProvider) {
    this.pkDynamicApiProvider = pkDynamicApiProvider;
  }

  @Override
  public PkDynamicApiProxy get() {
    // Each call gives a new proxy; whether the api is shared depends on the provider.
    return provideInstance(pkDynamicApiProvider);
  }

  public static PkDynamicApiProxy provideInstance(Provider<PkDynamicApi> pkDynamicApiProvider) {
    return new PkDynamicApiProxy(pkDynamicApiProvider.get());
  }

  public static PkDynamicApiProxy_Factory create(Provider<PkDynamicApi> pkDynamicApiProvider) {
    return new PkDynamicApiProxy_Factory(pkDynamicApiProvider);
  }

  public static PkDynamicApiProxy newPkDynamicApiProxy(PkDynamicApi pkDynamicApi) {
    // Builds from an api already resolved, skipping the provider.
    return new PkDynamicApiProxy(pkDynamicApi);
  }
}
