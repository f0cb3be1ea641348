/*
 * Dagger factory for DynamicDetailUsecase that keeps a provider of DynamicDetailPageRepository and
 * reads it lazily. get delegates to provideInstance, which pulls a repository from the provider
 * and constructs a fresh use case each time it is called.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.DynamicDetailPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailUsecase_Factory implements Factory<DynamicDetailUsecase> {
  private final Provider<DynamicDetailPageRepository> pageRepositoryProvider;

  public DynamicDetailUsecase_Factory(
      Provider<DynamicDetailPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public DynamicDetailUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static DynamicDetailUsecase provideInstance(
      Provider<DynamicDetailPageRepository> pageRepositoryProvider) {
    return new DynamicDetailUsecase(pageRepositoryProvider.get());
  }

  public static DynamicDetailUsecase_Factory create(
      Provider<DynamicDetailPageRepository> pageRepositoryProvider) {
    return new DynamicDetailUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Takes a ready repository instead of a provider, for callers that build the use case directly.
   */
  public static DynamicDetailUsecase newDynamicDetailUsecase(
      DynamicDetailPageRepository pageRepository) {
    return new DynamicDetailUsecase(pageRepository);
  }
}
