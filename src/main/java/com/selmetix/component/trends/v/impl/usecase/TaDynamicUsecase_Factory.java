/*
 * Produces TaDynamicUsecase objects for the injection graph by drawing a TaDynamicPageRepository
 * from a stored Provider. get() delegates to the static provideInstance, so every request yields a
 * new use case. newTaDynamicUsecase builds one directly from a repository the caller already has.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.TaDynamicPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaDynamicUsecase_Factory implements Factory<TaDynamicUsecase> {
  private final Provider<TaDynamicPageRepository> pageRepositoryProvider;

  public TaDynamicUsecase_Factory(Provider<TaDynamicPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public TaDynamicUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static TaDynamicUsecase provideInstance(
      Provider<TaDynamicPageRepository> pageRepositoryProvider) {
    // The repository comes from the provider on each call, so its sharing depends on that
    // provider's scope.
    return new TaDynamicUsecase(pageRepositoryProvider.get());
  }

  public static TaDynamicUsecase_Factory create(
      Provider<TaDynamicPageRepository> pageRepositoryProvider) {
    return new TaDynamicUsecase_Factory(pageRepositoryProvider);
  }

  public static TaDynamicUsecase newTaDynamicUsecase(TaDynamicPageRepository pageRepository) {
    return new TaDynamicUsecase(pageRepository);
  }
}
