/*
 * Builds GetUserInfoTaskPresenter instances for Dagger, drawing the usecase from a provider
 * supplied at construction.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetUserInfoTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfoTaskPresenter_Factory implements Factory<GetUserInfoTaskPresenter> {
  /**
   * Queried afresh on every presenter build; the factory never caches the usecase it returns.
   */
  private final Provider<GetUserInfoTaskUsecase> getUserInfoTaskUsecaseProvider;

  public GetUserInfoTaskPresenter_Factory(
      Provider<GetUserInfoTaskUsecase> getUserInfoTaskUsecaseProvider) {
    this.getUserInfoTaskUsecaseProvider = getUserInfoTaskUsecaseProvider;
  }

  @Override
  public GetUserInfoTaskPresenter get() {
    // Delegates to provideInstance, so each get() yields a new presenter rather than a shared one.
    return provideInstance(getUserInfoTaskUsecaseProvider);
  }

  public static GetUserInfoTaskPresenter provideInstance(
      Provider<GetUserInfoTaskUsecase> getUserInfoTaskUsecaseProvider) {
    return new GetUserInfoTaskPresenter(getUserInfoTaskUsecaseProvider.get());
  }

  public static GetUserInfoTaskPresenter_Factory create(
      Provider<GetUserInfoTaskUsecase> getUserInfoTaskUsecaseProvider) {
    return new GetUserInfoTaskPresenter_Factory(getUserInfoTaskUsecaseProvider);
  }

  /**
   * Skips providers entirely, taking an already built usecase for callers that hold one directly.
   */
  public static GetUserInfoTaskPresenter newGetUserInfoTaskPresenter(GetUserInfoTaskUsecase getUserInfoTaskUsecase) {
    return new GetUserInfoTaskPresenter(getUserInfoTaskUsecase);
  }
}
