/*
 * Supplies GetYueRecommendTaskPresenter objects to Dagger; create wraps a usecase provider, get()
 * routes through provideInstance, and newGetYueRecommendTaskPresenter builds from a usecase
 * already in hand.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetYueRecommendTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetYueRecommendTaskPresenter_Factory implements Factory<GetYueRecommendTaskPresenter> {
  /**
   * Final and set only in the constructor; every get() asks it for a usecase.
   */
  private final Provider<GetYueRecommendTaskUsecase> getYueRecommendTaskUsecaseProvider;

  public GetYueRecommendTaskPresenter_Factory(
      Provider<GetYueRecommendTaskUsecase> getYueRecommendTaskUsecaseProvider) {
    this.getYueRecommendTaskUsecaseProvider = getYueRecommendTaskUsecaseProvider;
  }

  @Override
  public GetYueRecommendTaskPresenter get() {
    return provideInstance(getYueRecommendTaskUsecaseProvider);
  }

  public static GetYueRecommendTaskPresenter provideInstance(
      Provider<GetYueRecommendTaskUsecase> getYueRecommendTaskUsecaseProvider) {
    // Calls provider.get() exactly once per presenter, so a provider returning new objects gives
    // each presenter its own usecase.
    return new GetYueRecommendTaskPresenter(getYueRecommendTaskUsecaseProvider.get());
  }

  /**
   * Returns a fresh factory on every call; no presenter exists until get() runs.
   */
  public static GetYueRecommendTaskPresenter_Factory create(
      Provider<GetYueRecommendTaskUsecase> getYueRecommendTaskUsecaseProvider) {
    return new GetYueRecommendTaskPresenter_Factory(getYueRecommendTaskUsecaseProvider);
  }

  public static GetYueRecommendTaskPresenter newGetYueRecommendTaskPresenter(GetYueRecommendTaskUsecase getYueRecommendTaskUsecase) {
    return new GetYueRecommendTaskPresenter(getYueRecommendTaskUsecase);
  }
}
