/*
 * Dagger factory for HuoDongListUsecase. The factory keeps a provider of the repository and asks
 * it for a repository each time a use case is built, so get() returns a new HuoDongListUsecase on
 * every call.
 */
package com.selmetix.component.user.v.impl.usecase;

import com.selmetix.component.user.v.impl.api.HuoDongListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HuoDongListUsecase_Factory implements Factory<HuoDongListUsecase> {
  private final Provider<HuoDongListPageRepository> pageRepositoryProvider;

  public HuoDongListUsecase_Factory(Provider<HuoDongListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public HuoDongListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  /**
   * Calls pageRepositoryProvider.get() at the moment of construction, so the provider decides
   * whether repositories are shared.
   */
  public static HuoDongListUsecase provideInstance(
      Provider<HuoDongListPageRepository> pageRepositoryProvider) {
    return new HuoDongListUsecase(pageRepositoryProvider.get());
  }

  public static HuoDongListUsecase_Factory create(
      Provider<HuoDongListPageRepository> pageRepositoryProvider) {
    return new HuoDongListUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Skips the provider and wraps a repository the caller already holds.
   */
  public static HuoDongListUsecase newHuoDongListUsecase(HuoDongListPageRepository pageRepository) {
    return new HuoDongListUsecase(pageRepository);
  }
}
