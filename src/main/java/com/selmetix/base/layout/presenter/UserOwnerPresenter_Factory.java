/*
 * Creates UserOwnerPresenter objects for Dagger: get delegates to provideInstance, which fetches a
 * UserOwnerUsecase from the Provider held since construction and injects it into a fresh
 * presenter. create wraps a provider in a factory, and newUserOwnerPresenter skips the provider
 * when a usecase is already at hand.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.UserOwnerUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOwnerPresenter_Factory implements Factory<UserOwnerPresenter> {
  private final Provider<UserOwnerUsecase> userOwnerUsecaseProvider;

  public UserOwnerPresenter_Factory(Provider<UserOwnerUsecase> userOwnerUsecaseProvider) {
    this.userOwnerUsecaseProvider = userOwnerUsecaseProvider;
  }

  @Override
  public UserOwnerPresenter get() {
    return provideInstance(userOwnerUsecaseProvider);
  }

  public static UserOwnerPresenter provideInstance(Provider<UserOwnerUsecase> userOwnerUsecaseProvider) {
    return new UserOwnerPresenter(userOwnerUsecaseProvider.get());
  }

  public static UserOwnerPresenter_Factory create(Provider<UserOwnerUsecase> userOwnerUsecaseProvider) {
    return new UserOwnerPresenter_Factory(userOwnerUsecaseProvider);
  }

  public static UserOwnerPresenter newUserOwnerPresenter(UserOwnerUsecase userOwnerUsecase) {
    return new UserOwnerPresenter(userOwnerUsecase);
  }
}
