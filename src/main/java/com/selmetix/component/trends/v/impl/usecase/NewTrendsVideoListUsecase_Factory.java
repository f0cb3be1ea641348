/*
 * Dagger factory for NewTrendsVideoListUsecase that keeps a provider of
 * NewTrendsVideoListPageRepository and reads it lazily. get calls provideInstance, which draws a
 * repository from the provider and constructs a new use case every time.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.NewTrendsVideoListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrendsVideoListUsecase_Factory implements Factory<NewTrendsVideoListUsecase> {
  private final Provider<NewTrendsVideoListPageRepository> pageRepositoryProvider;

  public NewTrendsVideoListUsecase_Factory(
      Provider<NewTrendsVideoListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public NewTrendsVideoListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static NewTrendsVideoListUsecase provideInstance(
      Provider<NewTrendsVideoListPageRepository> pageRepositoryProvider) {
    return new NewTrendsVideoListUsecase(pageRepositoryProvider.get());
  }

  public static NewTrendsVideoListUsecase_Factory create(
      Provider<NewTrendsVideoListPageRepository> pageRepositoryProvider) {
    return new NewTrendsVideoListUsecase_Factory(pageRepositoryProvider);
  }

  /**
   * Bypasses the provider and wraps a repository the caller already holds.
   */
  public static NewTrendsVideoListUsecase newNewTrendsVideoListUsecase(
      NewTrendsVideoListPageRepository pageRepository) {
    return new NewTrendsVideoListUsecase(pageRepository);
  }
}
