/*
 * Dagger Factory for TruenessIllegalPageRepository. get delegates to provideInstance, which
 * fetches a TruenessIllegalApiProxy from the provider and builds a new repository around it.
 * create builds the factory itself, and newTruenessIllegalPageRepository wraps a proxy the caller
 * already holds. Sharing this package lets it reach the package-private constructor.
 */
package com.selmetix.component.user.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessIllegalPageRepository_Factory implements Factory<TruenessIllegalPageRepository> {
  private final Provider<TruenessIllegalApiProxy> truenessIllegalApiProxyProvider;

  public TruenessIllegalPageRepository_Factory(
      Provider<TruenessIllegalApiProxy> truenessIllegalApiProxyProvider) {
    this.truenessIllegalApiProxyProvider = truenessIllegalApiProxyProvider;
  }

  @Override
  public TruenessIllegalPageRepository get() {
    // A fresh repository on every call; nothing is cached here.
    return provideInstance(truenessIllegalApiProxyProvider);
  }

  public static TruenessIllegalPageRepository provideInstance(
      Provider<TruenessIllegalApiProxy> truenessIllegalApiProxyProvider) {
    return new TruenessIllegalPageRepository(truenessIllegalApiProxyProvider.get());
  }

  public static TruenessIllegalPageRepository_Factory create(
      Provider<TruenessIllegalApiProxy> truenessIllegalApiProxyProvider) {
    return new TruenessIllegalPageRepository_Factory(truenessIllegalApiProxyProvider);
  }

  public static TruenessIllegalPageRepository newTruenessIllegalPageRepository(
      TruenessIllegalApiProxy truenessIllegalApiProxy) {
    return new TruenessIllegalPageRepository(truenessIllegalApiProxy);
  }
}
