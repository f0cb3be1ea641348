/*
 * Builds UserAvatarCancelTaskPresenter instances for a Dagger object graph. get() asks the stored
 * provider for a usecase and passes it to the presenter constructor. The static helpers let
 * callers make the factory, or build a presenter directly without a provider.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UserAvatarCancelTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAvatarCancelTaskPresenter_Factory implements Factory<UserAvatarCancelTaskPresenter> {
  /**
   * Supplies the presenter's only constructor argument; it is asked once for each presenter built.
   */
  private final Provider<UserAvatarCancelTaskUsecase> userAvatarCancelTaskUsecaseProvider;

  public UserAvatarCancelTaskPresenter_Factory(
      Provider<UserAvatarCancelTaskUsecase> userAvatarCancelTaskUsecaseProvider) {
    this.userAvatarCancelTaskUsecaseProvider = userAvatarCancelTaskUsecaseProvider;
  }

  @Override
  public UserAvatarCancelTaskPresenter get() {
    // Each call constructs a new presenter, since nothing here caches an instance.
    return provideInstance(userAvatarCancelTaskUsecaseProvider);
  }

  public static UserAvatarCancelTaskPresenter provideInstance(
      Provider<UserAvatarCancelTaskUsecase> userAvatarCancelTaskUsecaseProvider) {
    return new UserAvatarCancelTaskPresenter(userAvatarCancelTaskUsecaseProvider.get());
  }

  public static UserAvatarCancelTaskPresenter_Factory create(
      Provider<UserAvatarCancelTaskUsecase> userAvatarCancelTaskUsecaseProvider) {
    return new UserAvatarCancelTaskPresenter_Factory(userAvatarCancelTaskUsecaseProvider);
  }

  /**
   * Skips the provider for callers that already hold a usecase instance.
   */
  public static UserAvatarCancelTaskPresenter newUserAvatarCancelTaskPresenter(
      UserAvatarCancelTaskUsecase userAvatarCancelTaskUsecase) {
    return new UserAvatarCancelTaskPresenter(userAvatarCancelTaskUsecase);
  }
}
