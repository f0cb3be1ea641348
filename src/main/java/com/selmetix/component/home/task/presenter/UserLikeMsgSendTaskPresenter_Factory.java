/*
 * Supplies UserLikeMsgSendTaskPresenter objects to Dagger from a provider of
 * UserLikeMsgSendTaskUsecase. get() gives the stored provider to provideInstance, which obtains
 * one usecase and builds a new presenter, so no presenter is reused between calls. create() wraps
 * a provider in a factory, and newUserLikeMsgSendTaskPresenter() builds one from a usecase already
 * supplied.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserLikeMsgSendTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserLikeMsgSendTaskPresenter_Factory implements Factory<UserLikeMsgSendTaskPresenter> {
  /**
   * Stored as a provider so each get() draws its usecase at that moment.
   */
  private final Provider<UserLikeMsgSendTaskUsecase> userLikeMsgSendTaskUsecaseProvider;

  public UserLikeMsgSendTaskPresenter_Factory(
      Provider<UserLikeMsgSendTaskUsecase> userLikeMsgSendTaskUsecaseProvider) {
    this.userLikeMsgSendTaskUsecaseProvider = userLikeMsgSendTaskUsecaseProvider;
  }

  @Override
  public UserLikeMsgSendTaskPresenter get() {
    return provideInstance(userLikeMsgSendTaskUsecaseProvider);
  }

  public static UserLikeMsgSendTaskPresenter provideInstance(
      Provider<UserLikeMsgSendTaskUsecase> userLikeMsgSendTaskUsecaseProvider) {
    // Queried once per presenter. Whether usecases are shared follows the provider's binding.
    return new UserLikeMsgSendTaskPresenter(userLikeMsgSendTaskUsecaseProvider.get());
  }

  public static UserLikeMsgSendTaskPresenter_Factory create(
      Provider<UserLikeMsgSendTaskUsecase> userLikeMsgSendTaskUsecaseProvider) {
    return new UserLikeMsgSendTaskPresenter_Factory(userLikeMsgSendTaskUsecaseProvider);
  }

  public static UserLikeMsgSendTaskPresenter newUserLikeMsgSendTaskPresenter(
      UserLikeMsgSendTaskUsecase userLikeMsgSendTaskUsecase) {
    return new UserLikeMsgSendTaskPresenter(userLikeMsgSendTaskUsecase);
  }
}
