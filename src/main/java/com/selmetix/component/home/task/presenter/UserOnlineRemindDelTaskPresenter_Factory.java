/*
 * Supplies UserOnlineRemindDelTaskPresenter objects to Dagger from a provider of
 * UserOnlineRemindDelTaskUsecase. get() delegates to provideInstance, which draws one usecase from
 * the provider and builds a new presenter around it, so each get() yields a separate instance.
 * create() wraps a provider in a factory, and newUserOnlineRemindDelTaskPresenter() constructs a
 * presenter straight from a usecase the caller already holds.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserOnlineRemindDelTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOnlineRemindDelTaskPresenter_Factory implements Factory<UserOnlineRemindDelTaskPresenter> {
  /**
   * The provider is kept unresolved, so the usecase is only requested when a presenter is built.
   */
  private final Provider<UserOnlineRemindDelTaskUsecase> userOnlineRemindDelTaskUsecaseProvider;

  public UserOnlineRemindDelTaskPresenter_Factory(
      Provider<UserOnlineRemindDelTaskUsecase> userOnlineRemindDelTaskUsecaseProvider) {
    this.userOnlineRemindDelTaskUsecaseProvider = userOnlineRemindDelTaskUsecaseProvider;
  }

  @Override
  public UserOnlineRemindDelTaskPresenter get() {
    return provideInstance(userOnlineRemindDelTaskUsecaseProvider);
  }

  public static UserOnlineRemindDelTaskPresenter provideInstance(
      Provider<UserOnlineRemindDelTaskUsecase> userOnlineRemindDelTaskUsecaseProvider) {
    // One provider call per presenter. Whether the usecase is shared is decided by its binding.
    return new UserOnlineRemindDelTaskPresenter(userOnlineRemindDelTaskUsecaseProvider.get());
  }

  public static UserOnlineRemindDelTaskPresenter_Factory create(
      Provider<UserOnlineRemindDelTaskUsecase> userOnlineRemindDelTaskUsecaseProvider) {
    return new UserOnlineRemindDelTaskPresenter_Factory(userOnlineRemindDelTaskUsecaseProvider);
  }

  public static UserOnlineRemindDelTaskPresenter newUserOnlineRemindDelTaskPresenter(
      UserOnlineRemindDelTaskUsecase userOnlineRemindDelTaskUsecase) {
    return new UserOnlineRemindDelTaskPresenter(userOnlineRemindDelTaskUsecase);
  }
}
