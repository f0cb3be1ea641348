/*
 * Builds presenters for injection: get() pulls a use case from the stored provider and hands it to
 * the constructor, while static helpers wrap a provider or build a presenter from a use case the
 * caller already holds.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.FloatControlTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FloatControlTaskPresenter_Factory implements Factory<FloatControlTaskPresenter> {
  /**
   * Queried once per presenter built, at build time rather than when the factory is created.
   */
  private final Provider<FloatControlTaskUsecase> floatControlTaskUsecaseProvider;

  public FloatControlTaskPresenter_Factory(
      Provider<FloatControlTaskUsecase> floatControlTaskUsecaseProvider) {
    this.floatControlTaskUsecaseProvider = floatControlTaskUsecaseProvider;
  }

  @Override
  public FloatControlTaskPresenter get() {
    // Delegates to provideInstance so the instance and static paths construct presenters the same
    // way; each call yields a new presenter.
    return provideInstance(floatControlTaskUsecaseProvider);
  }

  public static FloatControlTaskPresenter provideInstance(
      Provider<FloatControlTaskUsecase> floatControlTaskUsecaseProvider) {
    return new FloatControlTaskPresenter(floatControlTaskUsecaseProvider.get());
  }

  public static FloatControlTaskPresenter_Factory create(
      Provider<FloatControlTaskUsecase> floatControlTaskUsecaseProvider) {
    return new FloatControlTaskPresenter_Factory(floatControlTaskUsecaseProvider);
  }

  public static FloatControlTaskPresenter newFloatControlTaskPresenter(
      FloatControlTaskUsecase floatControlTaskUsecase) {
    // Bypasses the provider entirely for callers that already hold a use case.
    return new FloatControlTaskPresenter(floatControlTaskUsecase);
  }
}
