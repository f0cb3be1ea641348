/*
 * Creates UserRealNameTaskPresenter objects through the Dagger Factory contract. get() takes a
 * usecase from the held provider and constructs the presenter with it. Static create() makes a
 * factory, and newUserRealNameTaskPresenter() builds a presenter from a usecase directly.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UserRealNameTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRealNameTaskPresenter_Factory implements Factory<UserRealNameTaskPresenter> {
  /**
   * Provider of the single constructor argument, consulted once per build.
   */
  private final Provider<UserRealNameTaskUsecase> userRealNameTaskUsecaseProvider;

  public UserRealNameTaskPresenter_Factory(
      Provider<UserRealNameTaskUsecase> userRealNameTaskUsecaseProvider) {
    this.userRealNameTaskUsecaseProvider = userRealNameTaskUsecaseProvider;
  }

  @Override
  public UserRealNameTaskPresenter get() {
    // A new presenter results from every call.
    return provideInstance(userRealNameTaskUsecaseProvider);
  }

  public static UserRealNameTaskPresenter provideInstance(
      Provider<UserRealNameTaskUsecase> userRealNameTaskUsecaseProvider) {
    // The usecase is resolved now, not when the factory is created.
    return new UserRealNameTaskPresenter(userRealNameTaskUsecaseProvider.get());
  }

  public static UserRealNameTaskPresenter_Factory create(
      Provider<UserRealNameTaskUsecase> userRealNameTaskUsecaseProvider) {
    return new UserRealNameTaskPresenter_Factory(userRealNameTaskUsecaseProvider);
  }

  /**
   * Constructs without any provider lookup.
   */
  public static UserRealNameTaskPresenter newUserRealNameTaskPresenter(
      UserRealNameTaskUsecase userRealNameTaskUsecase) {
    return new UserRealNameTaskPresenter(userRealNameTaskUsecase);
  }
}
