/*
 * Dagger Factory for TruenessIllegalApiProxy. get delegates to provideInstance, which pulls a
 * TruenessIllegalApi from the provider and wraps it in a new proxy. create builds the factory
 * around a provider, and newTruenessIllegalApiProxy wraps an API object the caller already holds.
 */
package com.selmetix.component.user.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessIllegalApiProxy_Factory implements Factory<TruenessIllegalApiProxy> {
  private final Provider<TruenessIllegalApi> truenessIllegalApiProvider;

  public TruenessIllegalApiProxy_Factory(
      Provider<TruenessIllegalApi> truenessIllegalApiProvider) {
    this.truenessIllegalApiProvider = truenessIllegalApiProvider;
  }

  @Override
  public TruenessIllegalApiProxy get() {
    // Builds a new proxy on every call; nothing is cached here.
    return provideInstance(truenessIllegalApiProvider);
  }

  public static TruenessIllegalApiProxy provideInstance(
      Provider<TruenessIllegalApi> truenessIllegalApiProvider) {
    // Calls provider.get() each time, so whether the API object is shared depends on how the
    // provider is scoped.
    return new TruenessIllegalApiProxy(truenessIllegalApiProvider.get());
  }

  public static TruenessIllegalApiProxy_Factory create(
      Provider<TruenessIllegalApi> truenessIllegalApiProvider) {
    return new TruenessIllegalApiProxy_Factory(truenessIllegalApiProvider);
  }

  public static TruenessIllegalApiProxy newTruenessIllegalApiProxy(
      TruenessIllegalApi truenessIllegalApi) {
    return new TruenessIllegalApiProxy(truenessIllegalApi);
  }
}
