/*
 * Supplies UserAvatarSettingTaskPresenter objects to Dagger. get() resolves a usecase from the
 * stored provider and feeds it to the presenter constructor. The static create() builds the
 * factory itself, and newUserAvatarSettingTaskPresenter() constructs a presenter from a usecase
 * without going through a provider.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UserAvatarSettingTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAvatarSettingTaskPresenter_Factory implements Factory<UserAvatarSettingTaskPresenter> {
  /**
   * The only dependency; it is queried once for each presenter this factory produces.
   */
  private final Provider<UserAvatarSettingTaskUsecase> userAvatarSettingTaskUsecaseProvider;

  public UserAvatarSettingTaskPresenter_Factory(
      Provider<UserAvatarSettingTaskUsecase> userAvatarSettingTaskUsecaseProvider) {
    this.userAvatarSettingTaskUsecaseProvider = userAvatarSettingTaskUsecaseProvider;
  }

  @Override
  public UserAvatarSettingTaskPresenter get() {
    // No caching takes place, so each call returns a distinct presenter.
    return provideInstance(userAvatarSettingTaskUsecaseProvider);
  }

  public static UserAvatarSettingTaskPresenter provideInstance(
      Provider<UserAvatarSettingTaskUsecase> userAvatarSettingTaskUsecaseProvider) {
    // The provider is resolved here, at presenter construction time, not when the factory is
    // created.
    return new UserAvatarSettingTaskPresenter(userAvatarSettingTaskUsecaseProvider.get());
  }

  public static UserAvatarSettingTaskPresenter_Factory create(
      Provider<UserAvatarSettingTaskUsecase> userAvatarSettingTaskUsecaseProvider) {
    return new UserAvatarSettingTaskPresenter_Factory(userAvatarSettingTaskUsecaseProvider);
  }

  /**
   * For callers that already hold a usecase and need no provider.
   */
  public static UserAvatarSettingTaskPresenter newUserAvatarSettingTaskPresenter(
      UserAvatarSettingTaskUsecase userAvatarSettingTaskUsecase) {
    return new UserAvatarSettingTaskPresenter(userAvatarSettingTaskUsecase);
  }
}
