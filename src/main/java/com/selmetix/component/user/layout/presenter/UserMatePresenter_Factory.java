/*
 * Dagger factory building UserMatePresenter from a Provider of UserMateUsecase. get() routes
 * through provideInstance, which pulls a usecase and constructs the presenter. create wraps a
 * provider, and newUserMatePresenter constructs from an existing usecase.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.UserMateUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMatePresenter_Factory implements Factory<UserMatePresenter> {
  private final Provider<UserMateUsecase> userMateUsecaseProvider;

  public UserMatePresenter_Factory(Provider<UserMateUsecase> userMateUsecaseProvider) {
    this.userMateUsecaseProvider = userMateUsecaseProvider;
  }

  @Override
  public UserMatePresenter get() {
    return provideInstance(userMateUsecaseProvider);
  }

  public static UserMatePresenter provideInstance(
      Provider<UserMateUsecase> userMateUsecaseProvider) {
    // The provider is asked again on each call, so each get() returns a new presenter.
    return new UserMatePresenter(userMateUsecaseProvider.get());
  }

  public static UserMatePresenter_Factory create(
      Provider<UserMateUsecase> userMateUsecaseProvider) {
    return new UserMatePresenter_Factory(userMateUsecaseProvider);
  }

  public static UserMatePresenter newUserMatePresenter(UserMateUsecase userMateUsecase) {
    return new UserMatePresenter(userMateUsecase);
  }
}
