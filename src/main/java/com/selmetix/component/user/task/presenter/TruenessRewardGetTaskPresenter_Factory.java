/*
 * Supplies TruenessRewardGetTaskPresenter objects to the injector. An instance wraps a Provider of
 * the usecase and asks it for a usecase each time get is called. The static helpers let callers
 * build a factory or a presenter without holding an instance.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.TruenessRewardGetTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessRewardGetTaskPresenter_Factory implements Factory<TruenessRewardGetTaskPresenter> {
  /**
   * Kept unresolved until get, so building the factory does not create the usecase.
   */
  private final Provider<TruenessRewardGetTaskUsecase> truenessRewardGetTaskUsecaseProvider;

  public TruenessRewardGetTaskPresenter_Factory(
      Provider<TruenessRewardGetTaskUsecase> truenessRewardGetTaskUsecaseProvider) {
    this.truenessRewardGetTaskUsecaseProvider = truenessRewardGetTaskUsecaseProvider;
  }

  @Override
  public TruenessRewardGetTaskPresenter get() {
    return provideInstance(truenessRewardGetTaskUsecaseProvider);
  }

  public static TruenessRewardGetTaskPresenter provideInstance(
      Provider<TruenessRewardGetTaskUsecase> truenessRewardGetTaskUsecaseProvider) {
    return new TruenessRewardGetTaskPresenter(truenessRewardGetTaskUsecaseProvider.get());
  }

  public static TruenessRewardGetTaskPresenter_Factory create(
      Provider<TruenessRewardGetTaskUsecase> truenessRewardGetTaskUsecaseProvider) {
    return new TruenessRewardGetTaskPresenter_Factory(truenessRewardGetTaskUsecaseProvider);
  }

  /**
   * Takes a ready usecase, so no provider lookup happens.
   */
  public static TruenessRewardGetTaskPresenter newTruenessRewardGetTaskPresenter(
      TruenessRewardGetTaskUsecase truenessRewardGetTaskUsecase) {
    return new TruenessRewardGetTaskPresenter(truenessRewardGetTaskUsecase);
  }
}
