/*
 * Dagger factory for the presenter. get() delegates to provideInstance, which asks the stored
 * provider for a usecase and builds a fresh presenter every time.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.PhotoDeleteUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoDeletePresenter_Factory implements Factory<PhotoDeletePresenter> {
  /**
   * Set once in the constructor and read on each build.
   */
  private final Provider<PhotoDeleteUsecase> photoDeleteUsecaseProvider;

  public PhotoDeletePresenter_Factory(Provider<PhotoDeleteUsecase> photoDeleteUsecaseProvider) {
    this.photoDeleteUsecaseProvider = photoDeleteUsecaseProvider;
  }

  @Override
  public PhotoDeletePresenter get() {
    return provideInstance(photoDeleteUsecaseProvider);
  }

  public static PhotoDeletePresenter provideInstance(Provider<PhotoDeleteUsecase> photoDeleteUsecaseProvider) {
    return new PhotoDeletePresenter(photoDeleteUsecaseProvider.get());
  }

  /**
   * Only stores the provider; nothing is built until get().
   */
  public static PhotoDeletePresenter_Factory create(Provider<PhotoDeleteUsecase> photoDeleteUsecaseProvider) {
    return new PhotoDeletePresenter_Factory(photoDeleteUsecaseProvider);
  }

  /**
   * Builds directly from a given usecase, skipping the provider.
   */
  public static PhotoDeletePresenter newPhotoDeletePresenter(PhotoDeleteUsecase photoDeleteUsecase) {
    return new PhotoDeletePresenter(photoDeleteUsecase);
  }
}
