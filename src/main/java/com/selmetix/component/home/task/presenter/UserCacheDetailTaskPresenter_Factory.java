/*
 * Creates UserCacheDetailTaskPresenter objects for Dagger from a Provider of
 * UserCacheDetailTaskUsecase. get delegates to the static provideInstance, which asks the provider
 * for a usecase at call time. create wraps a provider in a new factory, and
 * newUserCacheDetailTaskPresenter accepts a ready usecase instead.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserCacheDetailTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheDetailTaskPresenter_Factory
    implements Factory<UserCacheDetailTaskPresenter> {
  private final Provider<UserCacheDetailTaskUsecase> userCacheDetailTaskUsecaseProvider;

  public UserCacheDetailTaskPresenter_Factory(
      Provider<UserCacheDetailTaskUsecase> userCacheDetailTaskUsecaseProvider) {
    this.userCacheDetailTaskUsecaseProvider = userCacheDetailTaskUsecaseProvider;
  }

  @Override
  public UserCacheDetailTaskPresenter get() {
    // Nothing is cached, so repeated get calls return distinct presenters.
    return provideInstance(userCacheDetailTaskUsecaseProvider);
  }

  public static UserCacheDetailTaskPresenter provideInstance(
      Provider<UserCacheDetailTaskUsecase> userCacheDetailTaskUsecaseProvider) {
    return new UserCacheDetailTaskPresenter(userCacheDetailTaskUsecaseProvider.get());
  }

  public static UserCacheDetailTaskPresenter_Factory create(
      Provider<UserCacheDetailTaskUsecase> userCacheDetailTaskUsecaseProvider) {
    return new UserCacheDetailTaskPresenter_Factory(userCacheDetailTaskUsecaseProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller decides which usecase the presenter holds.
   */
  public static UserCacheDetailTaskPresenter newUserCacheDetailTaskPresenter(
      UserCacheDetailTaskUsecase userCacheDetailTaskUsecase) {
    return new UserCacheDetailTaskPresenter(userCacheDetailTaskUsecase);
  }
}
