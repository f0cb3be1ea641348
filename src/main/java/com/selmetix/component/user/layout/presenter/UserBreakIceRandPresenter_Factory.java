/*
 * Dagger factory for UserBreakIceRandPresenter, fed by a Provider of UserBreakIceRandUsecase.
 * get() goes through the static provideInstance, which fetches a usecase and constructs the
 * presenter. The static create builds a factory around a provider, while
 * newUserBreakIceRandPresenter constructs directly from a usecase the caller already holds.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.UserBreakIceRandUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBreakIceRandPresenter_Factory implements Factory<UserBreakIceRandPresenter> {
  private final Provider<UserBreakIceRandUsecase> userBreakIceRandUsecaseProvider;

  public UserBreakIceRandPresenter_Factory(
      Provider<UserBreakIceRandUsecase> userBreakIceRandUsecaseProvider) {
    this.userBreakIceRandUsecaseProvider = userBreakIceRandUsecaseProvider;
  }

  @Override
  public UserBreakIceRandPresenter get() {
    return provideInstance(userBreakIceRandUsecaseProvider);
  }

  public static UserBreakIceRandPresenter provideInstance(
      Provider<UserBreakIceRandUsecase> userBreakIceRandUsecaseProvider) {
    // The usecase is fetched at this point, not when the factory is built, so the provider's own
    // scoping decides whether presenters share a usecase.
    return new UserBreakIceRandPresenter(userBreakIceRandUsecaseProvider.get());
  }

  public static UserBreakIceRandPresenter_Factory create(
      Provider<UserBreakIceRandUsecase> userBreakIceRandUsecaseProvider) {
    return new UserBreakIceRandPresenter_Factory(userBreakIceRandUsecaseProvider);
  }

  public static UserBreakIceRandPresenter newUserBreakIceRandPresenter(
      UserBreakIceRandUsecase userBreakIceRandUsecase) {
    return new UserBreakIceRandPresenter(userBreakIceRandUsecase);
  }
}
