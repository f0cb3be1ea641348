/*
 * Dagger factory for DynamicHomeUsecase holding a provider of DynamicHomePageRepository. get hands
 * that provider to provideInstance, which asks it for a repository and constructs a new use case
 * each call.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.DynamicHomePageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicHomeUsecase_Factory implements Factory<DynamicHomeUsecase> {
  private final Provider<DynamicHomePageRepository> pageRepositoryProvider;

  public DynamicHomeUsecase_Factory(Provider<DynamicHomePageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public DynamicHomeUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static DynamicHomeUsecase provideInstance(
      Provider<DynamicHomePageRepository> pageRepositoryProvider) {
    return new DynamicHomeUsecase(pageRepositoryProvider.get());
  }

  public static DynamicHomeUsecase_Factory create(
      Provider<DynamicHomePageRepository> pageRepositoryProvider) {
    return new DynamicHomeUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, with no provider.
   */
  public static DynamicHomeUsecase newDynamicHomeUsecase(DynamicHomePageRepository pageRepository) {
    return new DynamicHomeUsecase(pageRepository);
  }
}
