/*
 * Produces FavoriteListUsecase for Dagger. The factory keeps one FavoriteListPageRepository
 * provider, and get passes it to provideInstance, which resolves it and calls the constructor. The
 * static newFavoriteListUsecase skips the provider when a repository is at hand.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.FavoriteListPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListUsecase_Factory implements Factory<FavoriteListUsecase> {
  private final Provider<FavoriteListPageRepository> pageRepositoryProvider;

  public FavoriteListUsecase_Factory(Provider<FavoriteListPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public FavoriteListUsecase get() {
    // No instance is kept, so two calls give two distinct usecases.
    return provideInstance(pageRepositoryProvider);
  }

  public static FavoriteListUsecase provideInstance(
      Provider<FavoriteListPageRepository> pageRepositoryProvider) {
    return new FavoriteListUsecase(pageRepositoryProvider.get());
  }

  public static FavoriteListUsecase_Factory create(
      Provider<FavoriteListPageRepository> pageRepositoryProvider) {
    // Only stores the provider, so no repository is requested until get runs.
    return new FavoriteListUsecase_Factory(pageRepositoryProvider);
  }

  public static FavoriteListUsecase newFavoriteListUsecase(
      FavoriteListPageRepository pageRepository) {
    return new FavoriteListUsecase(pageRepository);
  }
}
