/*
 * Dagger factory for GetYueInfoTaskPresenter: get() builds through provideInstance, which pulls
 * one usecase from the stored provider per presenter.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetYueInfoTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetYueInfoTaskPresenter_Factory implements Factory<GetYueInfoTaskPresenter> {
  /**
   * Set once in the constructor and read on each get(), so the provider decides whether presenters
   * share a usecase.
   */
  private final Provider<GetYueInfoTaskUsecase> getYueInfoTaskUsecaseProvider;

  public GetYueInfoTaskPresenter_Factory(
      Provider<GetYueInfoTaskUsecase> getYueInfoTaskUsecaseProvider) {
    this.getYueInfoTaskUsecaseProvider = getYueInfoTaskUsecaseProvider;
  }

  @Override
  public GetYueInfoTaskPresenter get() {
    return provideInstance(getYueInfoTaskUsecaseProvider);
  }

  public static GetYueInfoTaskPresenter provideInstance(
      Provider<GetYueInfoTaskUsecase> getYueInfoTaskUsecaseProvider) {
    return new GetYueInfoTaskPresenter(getYueInfoTaskUsecaseProvider.get());
  }

  /**
   * Static entry that only wraps the provider; no presenter is built until get() is called.
   */
  public static GetYueInfoTaskPresenter_Factory create(
      Provider<GetYueInfoTaskUsecase> getYueInfoTaskUsecaseProvider) {
    return new GetYueInfoTaskPresenter_Factory(getYueInfoTaskUsecaseProvider);
  }

  /**
   * Direct construction path with a ready usecase, bypassing the provider.
   */
  public static GetYueInfoTaskPresenter newGetYueInfoTaskPresenter(GetYueInfoTaskUsecase getYueInfoTaskUsecase) {
    return new GetYueInfoTaskPresenter(getYueInfoTaskUsecase);
  }
}
