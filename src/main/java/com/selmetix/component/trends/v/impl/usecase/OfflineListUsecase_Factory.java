/*
 * Builds OfflineListUsecase instances for dependency injection from a stored Provider of
 * OfflineListPageRepository. get() delegates to the static provideInstance, which asks the
 * provider for a repository and constructs a new use case on every call. create wraps a provider
 * in a factory, and newOfflineListUsecase builds directly from a repository the caller already
 * holds.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.OfflineListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineListUsecase_Factory implements Factory<OfflineListUsecase> {
  private final Provider<OfflineListPageRepository> pageRepositoryProvider;

  public OfflineListUsecase_Factory(
      Provider<OfflineListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public OfflineListUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static OfflineListUsecase provideInstance(
      Provider<OfflineListPageRepository> pageRepositoryProvider) {
    // No caching happens here, so whether two use cases share one repository depends only on the
    // provider.
    return new OfflineListUsecase(pageRepositoryProvider.get());
  }

  public static OfflineListUsecase_Factory create(
      Provider<OfflineListPageRepository> pageRepositoryProvider) {
    return new OfflineListUsecase_Factory(pageRepositoryProvider);
  }

  public static OfflineListUsecase newOfflineListUsecase(OfflineListPageRepository pageRepository) {
    return new OfflineListUsecase(pageRepository);
  }
}
