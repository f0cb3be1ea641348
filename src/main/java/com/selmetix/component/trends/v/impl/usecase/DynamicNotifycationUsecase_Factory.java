/*
 * Dagger factory for DynamicNotifycationUsecase that stores a provider of
 * DynamicNotifycationPageRepository and reads it only on demand. get calls provideInstance, which
 * draws a repository from the provider and constructs a new use case every time.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.DynamicNotifycationPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicNotifycationUsecase_Factory implements Factory<DynamicNotifycationUsecase> {
  private final Provider<DynamicNotifycationPageRepository> pageRepositoryProvider;

  public DynamicNotifycationUsecase_Factory(
      Provider<DynamicNotifycationPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public DynamicNotifycationUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static DynamicNotifycationUsecase provideInstance(
      Provider<DynamicNotifycationPageRepository> pageRepositoryProvider) {
    return new DynamicNotifycationUsecase(pageRepositoryProvider.get());
  }

  public static DynamicNotifycationUsecase_Factory create(
      Provider<DynamicNotifycationPageRepository> pageRepositoryProvider) {
    return new DynamicNotifycationUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Skips the provider and wraps a repository the caller already has.
   */
  public static DynamicNotifycationUsecase newDynamicNotifycationUsecase(
      DynamicNotifycationPageRepository pageRepository) {
    return new DynamicNotifycationUsecase(pageRepository);
  }
}
