/*
 * Dagger factory for GetExposureDialogTaskPresenter. It stores a use case provider; get() passes
 * it to provideInstance, which asks it for a use case and builds the presenter, and the static
 * create and newGetExposureDialogTaskPresenter build a factory or a presenter directly.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.GetExposureDialogTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExposureDialogTaskPresenter_Factory implements Factory<GetExposureDialogTaskPresenter> {
  private final Provider<GetExposureDialogTaskUsecase> getExposureDialogTaskUsecaseProvider;

  public GetExposureDialogTaskPresenter_Factory(
      Provider<GetExposureDialogTaskUsecase> getExposureDialogTaskUsecaseProvider) {
    this.getExposureDialogTaskUsecaseProvider = getExposureDialogTaskUsecaseProvider;
  }

  @Override
  public GetExposureDialogTaskPresenter get() {
    return provideInstance(getExposureDialogTaskUsecaseProvider);
  }

  /**
   * No caching: two get() calls make two provider.get() calls and return two different presenters.
   */
  public static GetExposureDialogTaskPresenter provideInstance(
      Provider<GetExposureDialogTaskUsecase> getExposureDialogTaskUsecaseProvider) {
    return new GetExposureDialogTaskPresenter(getExposureDialogTaskUsecaseProvider.get());
  }

  public static GetExposureDialogTaskPresenter_Factory create(
      Provider<GetExposureDialogTaskUsecase> getExposureDialogTaskUsecaseProvider) {
    return new GetExposureDialogTaskPresenter_Factory(getExposureDialogTaskUsecaseProvider);
  }

  /**
   * Use this when a GetExposureDialogTaskUsecase is already at hand and no provider is involved.
   */
  public static GetExposureDialogTaskPresenter newGetExposureDialogTaskPresenter(
      GetExposureDialogTaskUsecase getExposureDialogTaskUsecase) {
    return new GetExposureDialogTaskPresenter(getExposureDialogTaskUsecase);
  }
}
