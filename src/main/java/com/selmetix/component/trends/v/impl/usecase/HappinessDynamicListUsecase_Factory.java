/*
 * Dagger factory for HappinessDynamicListUsecase that stores a provider of
 * HappinessDynamicListPageRepository and reads it only when asked. get delegates to
 * provideInstance, which pulls a repository from the provider and constructs a fresh use case on
 * every call.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.HappinessDynamicListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HappinessDynamicListUsecase_Factory implements Factory<HappinessDynamicListUsecase> {
  private final Provider<HappinessDynamicListPageRepository> pageRepositoryProvider;

  public HappinessDynamicListUsecase_Factory(
      Provider<HappinessDynamicListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public HappinessDynamicListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static HappinessDynamicListUsecase provideInstance(
      Provider<HappinessDynamicListPageRepository> pageRepositoryProvider) {
    return new HappinessDynamicListUsecase(pageRepositoryProvider.get());
  }

  public static HappinessDynamicListUsecase_Factory create(
      Provider<HappinessDynamicListPageRepository> pageRepositoryProvider) {
    return new HappinessDynamicListUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Takes an existing repository rather than a provider, for callers that build the use case
   * themselves.
   */
  public static HappinessDynamicListUsecase newHappinessDynamicListUsecase(
      HappinessDynamicListPageRepository pageRepository) {
    return new HappinessDynamicListUsecase(pageRepository);
  }
}
