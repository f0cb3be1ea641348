/*
 * Produces UserCacheAddVisitTaskPresenter objects for Dagger from a Provider of
 * UserCacheAddVisitTaskUsecase. Instance get and static provideInstance both pull a usecase from
 * the provider and feed it to the injected constructor. create only wraps a provider in a new
 * factory, and newUserCacheAddVisitTaskPresenter builds from a usecase passed in directly.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserCacheAddVisitTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheAddVisitTaskPresenter_Factory
    implements Factory<UserCacheAddVisitTaskPresenter> {
  /**
   * Final and set only in the constructor; the factory holds no other state.
   */
  private final Provider<UserCacheAddVisitTaskUsecase> userCacheAddVisitTaskUsecaseProvider;

  public UserCacheAddVisitTaskPresenter_Factory(
      Provider<UserCacheAddVisitTaskUsecase> userCacheAddVisitTaskUsecaseProvider) {
    this.userCacheAddVisitTaskUsecaseProvider = userCacheAddVisitTaskUsecaseProvider;
  }

  @Override
  public UserCacheAddVisitTaskPresenter get() {
    // Each call builds a new presenter, because nothing here keeps the result of provideInstance.
    return provideInstance(userCacheAddVisitTaskUsecaseProvider);
  }

  public static UserCacheAddVisitTaskPresenter provideInstance(
      Provider<UserCacheAddVisitTaskUsecase> userCacheAddVisitTaskUsecaseProvider) {
    return new UserCacheAddVisitTaskPresenter(userCacheAddVisitTaskUsecaseProvider.get());
  }

  public static UserCacheAddVisitTaskPresenter_Factory create(
      Provider<UserCacheAddVisitTaskUsecase> userCacheAddVisitTaskUsecaseProvider) {
    return new UserCacheAddVisitTaskPresenter_Factory(userCacheAddVisitTaskUsecaseProvider);
  }

  public static UserCacheAddVisitTaskPresenter newUserCacheAddVisitTaskPresenter(
      UserCacheAddVisitTaskUsecase userCacheAddVisitTaskUsecase) {
    return new UserCacheAddVisitTaskPresenter(userCacheAddVisitTaskUsecase);
  }
}
