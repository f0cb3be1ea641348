/*
 * Creates TruenessRewardTakeTaskPresenter objects on request. get goes through provideInstance,
 * which pulls a usecase from the stored Provider and passes it to the presenter constructor. The
 * static create and newTruenessRewardTakeTaskPresenter methods offer the same construction without
 * an existing factory.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.TruenessRewardTakeTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessRewardTakeTaskPresenter_Factory implements Factory<TruenessRewardTakeTaskPresenter> {
  private final Provider<TruenessRewardTakeTaskUsecase> truenessRewardTakeTaskUsecaseProvider;

  public TruenessRewardTakeTaskPresenter_Factory(
      Provider<TruenessRewardTakeTaskUsecase> truenessRewardTakeTaskUsecaseProvider) {
    this.truenessRewardTakeTaskUsecaseProvider = truenessRewardTakeTaskUsecaseProvider;
  }

  @Override
  public TruenessRewardTakeTaskPresenter get() {
    // There is no caching: two calls give two presenters, each with whatever usecase the provider
    // hands back at that moment.
    return provideInstance(truenessRewardTakeTaskUsecaseProvider);
  }

  public static TruenessRewardTakeTaskPresenter provideInstance(
      Provider<TruenessRewardTakeTaskUsecase> truenessRewardTakeTaskUsecaseProvider) {
    return new TruenessRewardTakeTaskPresenter(truenessRewardTakeTaskUsecaseProvider.get());
  }

  /**
   * Only stores the provider; no usecase or presenter is built until get.
   */
  public static TruenessRewardTakeTaskPresenter_Factory create(
      Provider<TruenessRewardTakeTaskUsecase> truenessRewardTakeTaskUsecaseProvider) {
    return new TruenessRewardTakeTaskPresenter_Factory(truenessRewardTakeTaskUsecaseProvider);
  }

  public static TruenessRewardTakeTaskPresenter newTruenessRewardTakeTaskPresenter(
      TruenessRewardTakeTaskUsecase truenessRewardTakeTaskUsecase) {
    return new TruenessRewardTakeTaskPresenter(truenessRewardTakeTaskUsecase);
  }
}
