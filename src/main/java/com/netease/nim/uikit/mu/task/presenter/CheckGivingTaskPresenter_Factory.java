/*
 * Produces CheckGivingTaskPresenter objects for Dagger. The factory holds only a provider of the
 * use case; get() delegates to provideInstance, which asks the provider for a use case and
 * constructs the presenter, while create and newCheckGivingTaskPresenter offer static ways to
 * build the factory or a presenter.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.CheckGivingTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckGivingTaskPresenter_Factory implements Factory<CheckGivingTaskPresenter> {
  private final Provider<CheckGivingTaskUsecase> checkGivingTaskUsecaseProvider;

  public CheckGivingTaskPresenter_Factory(
      Provider<CheckGivingTaskUsecase> checkGivingTaskUsecaseProvider) {
    this.checkGivingTaskUsecaseProvider = checkGivingTaskUsecaseProvider;
  }

  @Override
  public CheckGivingTaskPresenter get() {
    return provideInstance(checkGivingTaskUsecaseProvider);
  }

  /**
   * Returns a fresh presenter every call; two get() calls give two separate presenters.
   */
  public static CheckGivingTaskPresenter provideInstance(
      Provider<CheckGivingTaskUsecase> checkGivingTaskUsecaseProvider) {
    return new CheckGivingTaskPresenter(checkGivingTaskUsecaseProvider.get());
  }

  public static CheckGivingTaskPresenter_Factory create(
      Provider<CheckGivingTaskUsecase> checkGivingTaskUsecaseProvider) {
    return new CheckGivingTaskPresenter_Factory(checkGivingTaskUsecaseProvider);
  }

  public static CheckGivingTaskPresenter newCheckGivingTaskPresenter(
      CheckGivingTaskUsecase checkGivingTaskUsecase) {
    return new CheckGivingTaskPresenter(checkGivingTaskUsecase);
  }
}
