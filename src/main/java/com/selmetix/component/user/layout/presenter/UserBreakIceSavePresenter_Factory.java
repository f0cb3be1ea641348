/*
 * Dagger factory that produces UserBreakIceSavePresenter instances from a Provider of
 * UserBreakIceSaveUsecase. get() forwards the stored provider to provideInstance, which asks it
 * for a usecase and calls the presenter constructor. create wraps a provider in a factory, and
 * newUserBreakIceSavePresenter is for callers that already hold a usecase.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.UserBreakIceSaveUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBreakIceSavePresenter_Factory implements Factory<UserBreakIceSavePresenter> {
  private final Provider<UserBreakIceSaveUsecase> userBreakIceSaveUsecaseProvider;

  public UserBreakIceSavePresenter_Factory(
      Provider<UserBreakIceSaveUsecase> userBreakIceSaveUsecaseProvider) {
    this.userBreakIceSaveUsecaseProvider = userBreakIceSaveUsecaseProvider;
  }

  @Override
  public UserBreakIceSavePresenter get() {
    return provideInstance(userBreakIceSaveUsecaseProvider);
  }

  public static UserBreakIceSavePresenter provideInstance(
      Provider<UserBreakIceSaveUsecase> userBreakIceSaveUsecaseProvider) {
    // The provider is queried on every call, so two get() calls give two presenters, each holding
    // whatever usecase the provider hands out then.
    return new UserBreakIceSavePresenter(userBreakIceSaveUsecaseProvider.get());
  }

  public static UserBreakIceSavePresenter_Factory create(
      Provider<UserBreakIceSaveUsecase> userBreakIceSaveUsecaseProvider) {
    return new UserBreakIceSavePresenter_Factory(userBreakIceSaveUsecaseProvider);
  }

  public static UserBreakIceSavePresenter newUserBreakIceSavePresenter(
      UserBreakIceSaveUsecase userBreakIceSaveUsecase) {
    return new UserBreakIceSavePresenter(userBreakIceSaveUsecase);
  }
}
