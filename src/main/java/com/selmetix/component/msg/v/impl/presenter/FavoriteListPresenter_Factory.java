/*
 * Dagger factory that produces FavoriteListPresenter objects. get() delegates to
 * provideInstance(), which pulls a FavoriteListUsecase from the stored provider and constructs a
 * new presenter on each call. create() wraps a provider in a factory, and
 * newFavoriteListPresenter() takes a use case the caller already holds.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.FavoriteListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteListPresenter_Factory implements Factory<FavoriteListPresenter> {
  /**
   * Queried anew for each presenter, so the use case's lifetime follows the provider's binding,
   * not this factory.
   */
  private final Provider<FavoriteListUsecase> favoriteListUsecaseProvider;

  public FavoriteListPresenter_Factory(
      Provider<FavoriteListUsecase> favoriteListUsecaseProvider) {
    this.favoriteListUsecaseProvider = favoriteListUsecaseProvider;
  }

  @Override
  public FavoriteListPresenter get() {
    return provideInstance(favoriteListUsecaseProvider);
  }

  public static FavoriteListPresenter provideInstance(
      Provider<FavoriteListUsecase> favoriteListUsecaseProvider) {
    return new FavoriteListPresenter(favoriteListUsecaseProvider.get());
  }

  public static FavoriteListPresenter_Factory create(
      Provider<FavoriteListUsecase> favoriteListUsecaseProvider) {
    return new FavoriteListPresenter_Factory(favoriteListUsecaseProvider);
  }

  /**
   * Bypasses the provider entirely.
   */
  public static FavoriteListPresenter newFavoriteListPresenter(
      FavoriteListUsecase favoriteListUsecase) {
    return new FavoriteListPresenter(favoriteListUsecase);
  }
}
