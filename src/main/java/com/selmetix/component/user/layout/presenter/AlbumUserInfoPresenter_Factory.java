/*
 * Dagger factory in which create() stores a provider and get() routes through the static
 * provideInstance. That method draws one usecase from the provider to construct a new presenter
 * every time it runs.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.AlbumUserInfoUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumUserInfoPresenter_Factory implements Factory<AlbumUserInfoPresenter> {
  private final Provider<AlbumUserInfoUsecase> albumUserInfoUsecaseProvider;

  public AlbumUserInfoPresenter_Factory(Provider<AlbumUserInfoUsecase> albumUserInfoUsecaseProvider) {
    this.albumUserInfoUsecaseProvider = albumUserInfoUsecaseProvider;
  }

  @Override
  public AlbumUserInfoPresenter get() {
    return provideInstance(albumUserInfoUsecaseProvider);
  }

  public static AlbumUserInfoPresenter provideInstance(Provider<AlbumUserInfoUsecase> albumUserInfoUsecaseProvider) {
    // The provider is queried on each build, so whether presenters share a usecase depends on how
    // that provider is bound.
    return new AlbumUserInfoPresenter(albumUserInfoUsecaseProvider.get());
  }

  public static AlbumUserInfoPresenter_Factory create(Provider<AlbumUserInfoUsecase> albumUserInfoUsecaseProvider) {
    return new AlbumUserInfoPresenter_Factory(albumUserInfoUsecaseProvider);
  }

  /**
   * Constructs from a supplied usecase without going through any provider.
   */
  public static AlbumUserInfoPresenter newAlbumUserInfoPresenter(AlbumUserInfoUsecase albumUserInfoUsecase) {
    return new AlbumUserInfoPresenter(albumUserInfoUsecase);
  }
}
