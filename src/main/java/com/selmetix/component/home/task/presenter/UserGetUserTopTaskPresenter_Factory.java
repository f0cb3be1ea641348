/*
 * Supplies UserGetUserTopTaskPresenter objects to Dagger from a provider of
 * UserGetUserTopTaskUsecase. get() forwards the stored provider to provideInstance, which takes
 * one usecase from it and constructs a new presenter. create() builds the factory from a provider,
 * and newUserGetUserTopTaskPresenter() constructs a presenter directly from a usecase.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserGetUserTopTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserGetUserTopTaskPresenter_Factory implements Factory<UserGetUserTopTaskPresenter> {
  /**
   * Held unresolved so each presenter's usecase is obtained at build time.
   */
  private final Provider<UserGetUserTopTaskUsecase> userGetUserTopTaskUsecaseProvider;

  public UserGetUserTopTaskPresenter_Factory(
      Provider<UserGetUserTopTaskUsecase> userGetUserTopTaskUsecaseProvider) {
    this.userGetUserTopTaskUsecaseProvider = userGetUserTopTaskUsecaseProvider;
  }

  @Override
  public UserGetUserTopTaskPresenter get() {
    return provideInstance(userGetUserTopTaskUsecaseProvider);
  }

  public static UserGetUserTopTaskPresenter provideInstance(
      Provider<UserGetUserTopTaskUsecase> userGetUserTopTaskUsecaseProvider) {
    // The provider is queried once per call. Whether the usecase is shared depends on its binding.
    return new UserGetUserTopTaskPresenter(userGetUserTopTaskUsecaseProvider.get());
  }

  public static UserGetUserTopTaskPresenter_Factory create(
      Provider<UserGetUserTopTaskUsecase> userGetUserTopTaskUsecaseProvider) {
    return new UserGetUserTopTaskPresenter_Factory(userGetUserTopTaskUsecaseProvider);
  }

  public static UserGetUserTopTaskPresenter newUserGetUserTopTaskPresenter(
      UserGetUserTopTaskUsecase userGetUserTopTaskUsecase) {
    return new UserGetUserTopTaskPresenter(userGetUserTopTaskUsecase);
  }
}
