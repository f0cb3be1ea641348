/*
 * Produces TruenessTaskPresenter objects from a Provider of TruenessTaskUsecase. get delegates to
 * the static provideInstance, and the other static methods build either the factory or a presenter
 * from a usecase already at hand.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.TruenessTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessTaskPresenter_Factory implements Factory<TruenessTaskPresenter> {
  private final Provider<TruenessTaskUsecase> truenessTaskUsecaseProvider;

  public TruenessTaskPresenter_Factory(
      Provider<TruenessTaskUsecase> truenessTaskUsecaseProvider) {
    this.truenessTaskUsecaseProvider = truenessTaskUsecaseProvider;
  }

  @Override
  public TruenessTaskPresenter get() {
    return provideInstance(truenessTaskUsecaseProvider);
  }

  public static TruenessTaskPresenter provideInstance(
      Provider<TruenessTaskUsecase> truenessTaskUsecaseProvider) {
    // The provider is queried on every call, so each presenter receives the usecase the provider
    // returns at that time.
    return new TruenessTaskPresenter(truenessTaskUsecaseProvider.get());
  }

  public static TruenessTaskPresenter_Factory create(
      Provider<TruenessTaskUsecase> truenessTaskUsecaseProvider) {
    return new TruenessTaskPresenter_Factory(truenessTaskUsecaseProvider);
  }

  public static TruenessTaskPresenter newTruenessTaskPresenter(
      TruenessTaskUsecase truenessTaskUsecase) {
    return new TruenessTaskPresenter(truenessTaskUsecase);
  }
}
