/*
 * Supplies UserGetWithdrawTaskPresenter objects to Dagger from a provider of
 * UserGetWithdrawTaskUsecase. get() delegates to provideInstance, which fetches one usecase from
 * the provider and wraps it in a fresh presenter, so two get() calls give two presenters. create()
 * makes the factory from a provider, and newUserGetWithdrawTaskPresenter() builds a presenter from
 * a ready usecase.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserGetWithdrawTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGetWithdrawTaskPresenter_Factory implements Factory<UserGetWithdrawTaskPresenter> {
  /**
   * Resolved lazily: the usecase is requested at each get().
   */
  private final Provider<UserGetWithdrawTaskUsecase> userGetWithdrawTaskUsecaseProvider;

  public UserGetWithdrawTaskPresenter_Factory(
      Provider<UserGetWithdrawTaskUsecase> userGetWithdrawTaskUsecaseProvider) {
    this.userGetWithdrawTaskUsecaseProvider = userGetWithdrawTaskUsecaseProvider;
  }

  @Override
  public UserGetWithdrawTaskPresenter get() {
    return provideInstance(userGetWithdrawTaskUsecaseProvider);
  }

  public static UserGetWithdrawTaskPresenter provideInstance(
      Provider<UserGetWithdrawTaskUsecase> userGetWithdrawTaskUsecaseProvider) {
    // One lookup per presenter. Whether the usecase is shared is up to the provider.
    return new UserGetWithdrawTaskPresenter(userGetWithdrawTaskUsecaseProvider.get());
  }

  public static UserGetWithdrawTaskPresenter_Factory create(
      Provider<UserGetWithdrawTaskUsecase> userGetWithdrawTaskUsecaseProvider) {
    return new UserGetWithdrawTaskPresenter_Factory(userGetWithdrawTaskUsecaseProvider);
  }

  public static UserGetWithdrawTaskPresenter newUserGetWithdrawTaskPresenter(
      UserGetWithdrawTaskUsecase userGetWithdrawTaskUsecase) {
    return new UserGetWithdrawTaskPresenter(userGetWithdrawTaskUsecase);
  }
}
