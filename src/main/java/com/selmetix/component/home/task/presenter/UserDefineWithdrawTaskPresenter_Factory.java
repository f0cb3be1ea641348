/*
 * Builds UserDefineWithdrawTaskPresenter objects for Dagger from a Provider of
 * UserDefineWithdrawTaskUsecase. Instance get and static provideInstance both draw a usecase from
 * the provider and hand it to the injected constructor. create only wraps a provider in a new
 * factory, and newUserDefineWithdrawTaskPresenter uses a usecase passed in directly.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.UserDefineWithdrawTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDefineWithdrawTaskPresenter_Factory
    implements Factory<UserDefineWithdrawTaskPresenter> {
  /**
   * Final and assigned only in the constructor; it is the factory's sole field.
   */
  private final Provider<UserDefineWithdrawTaskUsecase> userDefineWithdrawTaskUsecaseProvider;

  public UserDefineWithdrawTaskPresenter_Factory(
      Provider<UserDefineWithdrawTaskUsecase> userDefineWithdrawTaskUsecaseProvider) {
    this.userDefineWithdrawTaskUsecaseProvider = userDefineWithdrawTaskUsecaseProvider;
  }

  @Override
  public UserDefineWithdrawTaskPresenter get() {
    // Returns a new presenter every time, since provideInstance always constructs one.
    return provideInstance(userDefineWithdrawTaskUsecaseProvider);
  }

  public static UserDefineWithdrawTaskPresenter provideInstance(
      Provider<UserDefineWithdrawTaskUsecase> userDefineWithdrawTaskUsecaseProvider) {
    return new UserDefineWithdrawTaskPresenter(userDefineWithdrawTaskUsecaseProvider.get());
  }

  public static UserDefineWithdrawTaskPresenter_Factory create(
      Provider<UserDefineWithdrawTaskUsecase> userDefineWithdrawTaskUsecaseProvider) {
    return new UserDefineWithdrawTaskPresenter_Factory(userDefineWithdrawTaskUsecaseProvider);
  }

  public static UserDefineWithdrawTaskPresenter newUserDefineWithdrawTaskPresenter(
      UserDefineWithdrawTaskUsecase userDefineWithdrawTaskUsecase) {
    return new UserDefineWithdrawTaskPresenter(userDefineWithdrawTaskUsecase);
  }
}
