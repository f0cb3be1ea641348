/*
 * Dagger factory for RequiredUserInfoPresenter built around a Provider of its use case. The
 * instance method get and the static provideInstance share one path: resolve the provider, then
 * call the injected constructor. The static create produces a factory from a provider, and
 * newRequiredUserInfoPresenter constructs from a use case the caller already has.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.RequiredUserInfoUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequiredUserInfoPresenter_Factory implements Factory<RequiredUserInfoPresenter> {
  private final Provider<RequiredUserInfoUsecase> requiredUserInfoUsecaseProvider;

  public RequiredUserInfoPresenter_Factory(
      Provider<RequiredUserInfoUsecase> requiredUserInfoUsecaseProvider) {
    this.requiredUserInfoUsecaseProvider = requiredUserInfoUsecaseProvider;
  }

  @Override
  public RequiredUserInfoPresenter get() {
    // Delegates to provideInstance, so each call queries the provider again and returns a distinct
    // presenter.
    return provideInstance(requiredUserInfoUsecaseProvider);
  }

  public static RequiredUserInfoPresenter provideInstance(
      Provider<RequiredUserInfoUsecase> requiredUserInfoUsecaseProvider) {
    // The provider is resolved right here, at construction time, not when the factory is created.
    return new RequiredUserInfoPresenter(requiredUserInfoUsecaseProvider.get());
  }

  public static RequiredUserInfoPresenter_Factory create(
      Provider<RequiredUserInfoUsecase> requiredUserInfoUsecaseProvider) {
    return new RequiredUserInfoPresenter_Factory(requiredUserInfoUsecaseProvider);
  }

  /**
   * Takes a resolved use case and calls the constructor without any provider lookup.
   */
  public static RequiredUserInfoPresenter newRequiredUserInfoPresenter(
      RequiredUserInfoUsecase requiredUserInfoUsecase) {
    return new RequiredUserInfoPresenter(requiredUserInfoUsecase);
  }
}
