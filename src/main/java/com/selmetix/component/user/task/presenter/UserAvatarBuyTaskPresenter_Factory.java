/*
 * Builds UserAvatarBuyTaskPresenter objects for the injector. get routes through the static
 * provideInstance, which obtains a usecase from the held Provider and constructs a presenter.
 * create and newUserAvatarBuyTaskPresenter build a factory or a presenter without an existing
 * instance.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UserAvatarBuyTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAvatarBuyTaskPresenter_Factory implements Factory<UserAvatarBuyTaskPresenter> {
  /**
   * Resolved lazily, once per get, never at construction.
   */
  private final Provider<UserAvatarBuyTaskUsecase> userAvatarBuyTaskUsecaseProvider;

  public UserAvatarBuyTaskPresenter_Factory(
      Provider<UserAvatarBuyTaskUsecase> userAvatarBuyTaskUsecaseProvider) {
    this.userAvatarBuyTaskUsecaseProvider = userAvatarBuyTaskUsecaseProvider;
  }

  @Override
  public UserAvatarBuyTaskPresenter get() {
    return provideInstance(userAvatarBuyTaskUsecaseProvider);
  }

  public static UserAvatarBuyTaskPresenter provideInstance(
      Provider<UserAvatarBuyTaskUsecase> userAvatarBuyTaskUsecaseProvider) {
    return new UserAvatarBuyTaskPresenter(userAvatarBuyTaskUsecaseProvider.get());
  }

  public static UserAvatarBuyTaskPresenter_Factory create(
      Provider<UserAvatarBuyTaskUsecase> userAvatarBuyTaskUsecaseProvider) {
    return new UserAvatarBuyTaskPresenter_Factory(userAvatarBuyTaskUsecaseProvider);
  }

  /**
   * Uses the given usecase as is, skipping the provider.
   */
  public static UserAvatarBuyTaskPresenter newUserAvatarBuyTaskPresenter(
      UserAvatarBuyTaskUsecase userAvatarBuyTaskUsecase) {
    return new UserAvatarBuyTaskPresenter(userAvatarBuyTaskUsecase);
  }
}
