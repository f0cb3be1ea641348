/*
 * Dagger Factory for TruenessScorePageRepository. get delegates to provideInstance, which fetches
 * a TruenessScoreApiProxy from the provider and builds a new repository around it. create builds
 * the factory itself, and newTruenessScorePageRepository wraps a proxy the caller already holds.
 * Sharing this package lets it reach the package-private constructor.
 */
package com.selmetix.component.user.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessScorePageRepository_Factory implements Factory<TruenessScorePageRepository> {
  private final Provider<TruenessScoreApiProxy> truenessScoreApiProxyProvider;

  public TruenessScorePageRepository_Factory(
      Provider<TruenessScoreApiProxy> truenessScoreApiProxyProvider) {
    this.truenessScoreApiProxyProvider = truenessScoreApiProxyProvider;
  }

  @Override
  public TruenessScorePageRepository get() {
    // A fresh repository on every call; nothing is cached here.
    return provideInstance(truenessScoreApiProxyProvider);
  }

  public static TruenessScorePageRepository provideInstance(
      Provider<TruenessScoreApiProxy> truenessScoreApiProxyProvider) {
    return new TruenessScorePageRepository(truenessScoreApiProxyProvider.get());
  }

  public static TruenessScorePageRepository_Factory create(
      Provider<TruenessScoreApiProxy> truenessScoreApiProxyProvider) {
    return new TruenessScorePageRepository_Factory(truenessScoreApiProxyProvider);
  }

  public static TruenessScorePageRepository newTruenessScorePageRepository(
      TruenessScoreApiProxy truenessScoreApiProxy) {
    return new TruenessScorePageRepository(truenessScoreApiProxy);
  }
}
