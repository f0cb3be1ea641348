/*
 * Provides TrendsAtListUsecase instances to the injection graph from a Provider of
 * TrendsAtListPageRepository. get() delegates to the static provideInstance, which fetches a
 * repository and builds a new use case each time. create wraps a provider, and
 * newTrendsAtListUsecase builds from a repository already in hand.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.TrendsAtListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendsAtListUsecase_Factory implements Factory<TrendsAtListUsecase> {
  private final Provider<TrendsAtListPageRepository> pageRepositoryProvider;

  public TrendsAtListUsecase_Factory(Provider<TrendsAtListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public TrendsAtListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static TrendsAtListUsecase provideInstance(
      Provider<TrendsAtListPageRepository> pageRepositoryProvider) {
    // Nothing is cached here; every call constructs a separate use case object.
    return new TrendsAtListUsecase(pageRepositoryProvider.get());
  }

  public static TrendsAtListUsecase_Factory create(
      Provider<TrendsAtListPageRepository> pageRepositoryProvider) {
    return new TrendsAtListUsecase_Factory(pageRepositoryProvider);
  }

  public static TrendsAtListUsecase newTrendsAtListUsecase(
      TrendsAtListPageRepository pageRepository) {
    return new TrendsAtListUsecase(pageRepository);
  }
}
