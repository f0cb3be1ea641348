/*
 * Supplies PkDynamicUsecase objects to the injection graph by pulling a PkDynamicPageRepository
 * from a held Provider. get() and the static provideInstance share one path, and each call yields
 * a fresh use case. newPkDynamicUsecase skips the provider when a repository is already at hand.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.PkDynamicPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PkDynamicUsecase_Factory implements Factory<PkDynamicUsecase> {
  private final Provider<PkDynamicPageRepository> pageRepositoryProvider;

  public PkDynamicUsecase_Factory(Provider<PkDynamicPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public PkDynamicUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static PkDynamicUsecase provideInstance(
      Provider<PkDynamicPageRepository> pageRepositoryProvider) {
    // The provider is queried on every call, so repository lifetime is decided by the provider's
    // scope, not here.
    return new PkDynamicUsecase(pageRepositoryProvider.get());
  }

  public static PkDynamicUsecase_Factory create(
      Provider<PkDynamicPageRepository> pageRepositoryProvider) {
    return new PkDynamicUsecase_Factory(pageRepositoryProvider);
  }

  public static PkDynamicUsecase newPkDynamicUsecase(PkDynamicPageRepository pageRepository) {
    return new PkDynamicUsecase(pageRepository);
  }
}
