/*
 * Dagger Factory building DynamicsPraiseTaskPresenter objects. Instances made by create keep a
 * Provider and resolve it in get, while the static provideInstance and
 * newDynamicsPraiseTaskPresenter build a presenter without a factory instance.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.DynamicsPraiseTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicsPraiseTaskPresenter_Factory
    implements Factory<DynamicsPraiseTaskPresenter> {
  /**
   * Final, so a factory always uses the provider it was created with.
   */
  private final Provider<DynamicsPraiseTaskUsecase> dynamicsPraiseTaskUsecaseProvider;

  public DynamicsPraiseTaskPresenter_Factory(
      Provider<DynamicsPraiseTaskUsecase> dynamicsPraiseTaskUsecaseProvider) {
    this.dynamicsPraiseTaskUsecaseProvider = dynamicsPraiseTaskUsecaseProvider;
  }

  @Override
  public DynamicsPraiseTaskPresenter get() {
    return provideInstance(dynamicsPraiseTaskUsecaseProvider);
  }

  public static DynamicsPraiseTaskPresenter provideInstance(
      Provider<DynamicsPraiseTaskUsecase> dynamicsPraiseTaskUsecaseProvider) {
    // Calls the provider once for each presenter built.
    return new DynamicsPraiseTaskPresenter(dynamicsPraiseTaskUsecaseProvider.get());
  }

  public static DynamicsPraiseTaskPresenter_Factory create(
      Provider<DynamicsPraiseTaskUsecase> dynamicsPraiseTaskUsecaseProvider) {
    return new DynamicsPraiseTaskPresenter_Factory(dynamicsPraiseTaskUsecaseProvider);
  }

  public static DynamicsPraiseTaskPresenter newDynamicsPraiseTaskPresenter(
      DynamicsPraiseTaskUsecase useCase) {
    // Use this when the use case has already been resolved outside any provider.
    return new DynamicsPraiseTaskPresenter(useCase);
  }
}
