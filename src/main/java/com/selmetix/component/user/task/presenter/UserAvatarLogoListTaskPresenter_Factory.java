/*
 * Creates UserAvatarLogoListTaskPresenter objects through the Dagger Factory interface. The
 * instance path goes get() to provideInstance() to provider.get() to the presenter constructor.
 * create() wraps a provider in a new factory, and newUserAvatarLogoListTaskPresenter() builds a
 * presenter from a usecase the caller already has.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UserAvatarLogoListTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAvatarLogoListTaskPresenter_Factory implements Factory<UserAvatarLogoListTaskPresenter> {
  /**
   * Holds the usecase provider; it is read on every get(), never stored as a resolved value.
   */
  private final Provider<UserAvatarLogoListTaskUsecase> userAvatarLogoListTaskUsecaseProvider;

  public UserAvatarLogoListTaskPresenter_Factory(
      Provider<UserAvatarLogoListTaskUsecase> userAvatarLogoListTaskUsecaseProvider) {
    this.userAvatarLogoListTaskUsecaseProvider = userAvatarLogoListTaskUsecaseProvider;
  }

  @Override
  public UserAvatarLogoListTaskPresenter get() {
    // Returns a new presenter each time, so two calls never yield the same object.
    return provideInstance(userAvatarLogoListTaskUsecaseProvider);
  }

  public static UserAvatarLogoListTaskPresenter provideInstance(
      Provider<UserAvatarLogoListTaskUsecase> userAvatarLogoListTaskUsecaseProvider) {
    // Calls the provider exactly once for this presenter.
    return new UserAvatarLogoListTaskPresenter(userAvatarLogoListTaskUsecaseProvider.get());
  }

  public static UserAvatarLogoListTaskPresenter_Factory create(
      Provider<UserAvatarLogoListTaskUsecase> userAvatarLogoListTaskUsecaseProvider) {
    return new UserAvatarLogoListTaskPresenter_Factory(userAvatarLogoListTaskUsecaseProvider);
  }

  /**
   * Bypasses the provider when a usecase is already at hand.
   */
  public static UserAvatarLogoListTaskPresenter newUserAvatarLogoListTaskPresenter(
      UserAvatarLogoListTaskUsecase userAvatarLogoListTaskUsecase) {
    return new UserAvatarLogoListTaskPresenter(userAvatarLogoListTaskUsecase);
  }
}
