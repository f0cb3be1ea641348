/*
 * Supplies UserCacheLikeTaskPresenter objects for Dagger from a Provider of
 * UserCacheLikeTaskUsecase. get and the static provideInstance request a usecase from the provider
 * on each call and pass it to the injected constructor. create only wraps a provider, while
 * newUserCacheLikeTaskPresenter takes a usecase directly.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserCacheLikeTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCacheLikeTaskPresenter_Factory
    implements Factory<UserCacheLikeTaskPresenter> {
  private final Provider<UserCacheLikeTaskUsecase> userCacheLikeTaskUsecaseProvider;

  public UserCacheLikeTaskPresenter_Factory(
      Provider<UserCacheLikeTaskUsecase> userCacheLikeTaskUsecaseProvider) {
    this.userCacheLikeTaskUsecaseProvider = userCacheLikeTaskUsecaseProvider;
  }

  @Override
  public UserCacheLikeTaskPresenter get() {
    // Nothing is memoized, so two get calls give two separate presenters.
    return provideInstance(userCacheLikeTaskUsecaseProvider);
  }

  public static UserCacheLikeTaskPresenter provideInstance(
      Provider<UserCacheLikeTaskUsecase> userCacheLikeTaskUsecaseProvider) {
    return new UserCacheLikeTaskPresenter(userCacheLikeTaskUsecaseProvider.get());
  }

  public static UserCacheLikeTaskPresenter_Factory create(
      Provider<UserCacheLikeTaskUsecase> userCacheLikeTaskUsecaseProvider) {
    return new UserCacheLikeTaskPresenter_Factory(userCacheLikeTaskUsecaseProvider);
  }

  /**
   * Skips the provider, so the presenter holds exactly the usecase passed in.
   */
  public static UserCacheLikeTaskPresenter newUserCacheLikeTaskPresenter(
      UserCacheLikeTaskUsecase userCacheLikeTaskUsecase) {
    return new UserCacheLikeTaskPresenter(userCacheLikeTaskUsecase);
  }
}
