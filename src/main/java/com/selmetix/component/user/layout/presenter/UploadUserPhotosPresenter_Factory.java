/*
 * Dagger factory that builds UploadUserPhotosPresenter objects from a Provider of
 * UploadUserPhotosUsecase. get() delegates to provideInstance, which pulls a usecase from the
 * provider and passes it to the presenter constructor. create wraps a provider in a new factory,
 * and newUploadUserPhotosPresenter skips the provider when a usecase is already at hand.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.UploadUserPhotosUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadUserPhotosPresenter_Factory implements Factory<UploadUserPhotosPresenter> {
  private final Provider<UploadUserPhotosUsecase> uploadUserPhotosUsecaseProvider;

  public UploadUserPhotosPresenter_Factory(
      Provider<UploadUserPhotosUsecase> uploadUserPhotosUsecaseProvider) {
    this.uploadUserPhotosUsecaseProvider = uploadUserPhotosUsecaseProvider;
  }

  @Override
  public UploadUserPhotosPresenter get() {
    return provideInstance(uploadUserPhotosUsecaseProvider);
  }

  public static UploadUserPhotosPresenter provideInstance(
      Provider<UploadUserPhotosUsecase> uploadUserPhotosUsecaseProvider) {
    // The provider is asked again on each call and nothing is cached here, so every get() yields a
    // new presenter.
    return new UploadUserPhotosPresenter(uploadUserPhotosUsecaseProvider.get());
  }

  public static UploadUserPhotosPresenter_Factory create(
      Provider<UploadUserPhotosUsecase> uploadUserPhotosUsecaseProvider) {
    return new UploadUserPhotosPresenter_Factory(uploadUserPhotosUsecaseProvider);
  }

  public static UploadUserPhotosPresenter newUploadUserPhotosPresenter(
      UploadUserPhotosUsecase uploadUserPhotosUsecase) {
    return new UploadUserPhotosPresenter(uploadUserPhotosUsecase);
  }
}
