/*
 * Supplies UserDetailFourTaskPresenter objects to Dagger from a provider of
 * UserDetailFourTaskUsecase. get() hands the stored provider to provideInstance, which asks it for
 * one usecase and builds a new presenter around it. create() wraps a provider in a factory, and
 * newUserDetailFourTaskPresenter() builds a presenter from a usecase the caller already holds.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserDetailFourTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailFourTaskPresenter_Factory implements Factory<UserDetailFourTaskPresenter> {
  /**
   * The provider is stored, not resolved, so the usecase is fetched only when a presenter is
   * built.
   */
  private final Provider<UserDetailFourTaskUsecase> userDetailFourTaskUsecaseProvider;

  public UserDetailFourTaskPresenter_Factory(
      Provider<UserDetailFourTaskUsecase> userDetailFourTaskUsecaseProvider) {
    this.userDetailFourTaskUsecaseProvider = userDetailFourTaskUsecaseProvider;
  }

  @Override
  public UserDetailFourTaskPresenter get() {
    return provideInstance(userDetailFourTaskUsecaseProvider);
  }

  public static UserDetailFourTaskPresenter provideInstance(
      Provider<UserDetailFourTaskUsecase> userDetailFourTaskUsecaseProvider) {
    // Each call asks the provider again. Whether two presenters share a usecase depends on how
    // that provider is bound.
    return new UserDetailFourTaskPresenter(userDetailFourTaskUsecaseProvider.get());
  }

  public static UserDetailFourTaskPresenter_Factory create(
      Provider<UserDetailFourTaskUsecase> userDetailFourTaskUsecaseProvider) {
    return new UserDetailFourTaskPresenter_Factory(userDetailFourTaskUsecaseProvider);
  }

  public static UserDetailFourTaskPresenter newUserDetailFourTaskPresenter(
      UserDetailFourTaskUsecase userDetailFourTaskUsecase) {
    return new UserDetailFourTaskPresenter(userDetailFourTaskUsecase);
  }
}
