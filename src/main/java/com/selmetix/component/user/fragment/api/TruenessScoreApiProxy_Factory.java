/*
 * Dagger Factory for TruenessScoreApiProxy. get delegates to provideInstance, which pulls a
 * TruenessScoreApi from the provider and wraps it in a new proxy. create builds the factory around
 * a provider, and newTruenessScoreApiProxy wraps an API object the caller already holds.
 */
package com.selmetix.component.user.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessScoreApiProxy_Factory implements Factory<TruenessScoreApiProxy> {
  private final Provider<TruenessScoreApi> truenessScoreApiProvider;

  public TruenessScoreApiProxy_Factory(Provider<TruenessScoreApi> truenessScoreApiProvider) {
    this.truenessScoreApiProvider = truenessScoreApiProvider;
  }

  @Override
  public TruenessScoreApiProxy get() {
    // Builds a new proxy on every call; nothing is cached here.
    return provideInstance(truenessScoreApiProvider);
  }

  public static TruenessScoreApiProxy provideInstance(
      Provider<TruenessScoreApi> truenessScoreApiProvider) {
    return new TruenessScoreApiProxy(truenessScoreApiProvider.get());
  }

  public static TruenessScoreApiProxy_Factory create(
      Provider<TruenessScoreApi> truenessScoreApiProvider) {
    return new TruenessScoreApiProxy_Factory(truenessScoreApiProvider);
  }

  public static TruenessScoreApiProxy newTruenessScoreApiProxy(
      TruenessScoreApi truenessScoreApi) {
    return new TruenessScoreApiProxy(truenessScoreApi);
  }
}
