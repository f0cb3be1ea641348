/*
 * Dagger Factory that creates CheckVersionTaskPresenter instances from a Provider of
 * CheckVersionTaskUsecase. It offers get plus static builders for direct use.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.CheckVersionTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVersionTaskPresenter_Factory implements Factory<CheckVersionTaskPresenter> {
  /**
   * Held for the factory's lifetime and queried on each get.
   */
  private final Provider<CheckVersionTaskUsecase> checkVersionTaskUsecaseProvider;

  public CheckVersionTaskPresenter_Factory(
      Provider<CheckVersionTaskUsecase> checkVersionTaskUsecaseProvider) {
    this.checkVersionTaskUsecaseProvider = checkVersionTaskUsecaseProvider;
  }

  @Override
  public CheckVersionTaskPresenter get() {
    // Routes through provideInstance, so both paths share one construction step.
    return provideInstance(checkVersionTaskUsecaseProvider);
  }

  public static CheckVersionTaskPresenter provideInstance(
      Provider<CheckVersionTaskUsecase> checkVersionTaskUsecaseProvider) {
    return new CheckVersionTaskPresenter(checkVersionTaskUsecaseProvider.get());
  }

  public static CheckVersionTaskPresenter_Factory create(
      Provider<CheckVersionTaskUsecase> checkVersionTaskUsecaseProvider) {
    return new CheckVersionTaskPresenter_Factory(checkVersionTaskUsecaseProvider);
  }

  public static CheckVersionTaskPresenter newCheckVersionTaskPresenter(
      CheckVersionTaskUsecase useCase) {
    // Takes a resolved use case, so no provider is involved.
    return new CheckVersionTaskPresenter(useCase);
  }
}
