/*
 * Dagger Factory for EnterLiveTaskPresenter that wraps a Provider of EnterLiveTaskUsecase. get and
 * provideInstance resolve it per call, while newEnterLiveTaskPresenter takes the use case
 * directly.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.EnterLiveTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterLiveTaskPresenter_Factory implements Factory<EnterLiveTaskPresenter> {
  private final Provider<EnterLiveTaskUsecase> enterLiveTaskUsecaseProvider;

  public EnterLiveTaskPresenter_Factory(Provider<EnterLiveTaskUsecase> enterLiveTaskUsecaseProvider) {
    // The provider is kept unresolved until a presenter is needed.
    this.enterLiveTaskUsecaseProvider = enterLiveTaskUsecaseProvider;
  }

  @Override
  public EnterLiveTaskPresenter get() {
    // Each call produces a new presenter.
    return provideInstance(enterLiveTaskUsecaseProvider);
  }

  public static EnterLiveTaskPresenter provideInstance(
      Provider<EnterLiveTaskUsecase> enterLiveTaskUsecaseProvider) {
    return new EnterLiveTaskPresenter(enterLiveTaskUsecaseProvider.get());
  }

  public static EnterLiveTaskPresenter_Factory create(
      Provider<EnterLiveTaskUsecase> enterLiveTaskUsecaseProvider) {
    // Static entry point for building the factory around a provider.
    return new EnterLiveTaskPresenter_Factory(enterLiveTaskUsecaseProvider);
  }

  public static EnterLiveTaskPresenter newEnterLiveTaskPresenter(EnterLiveTaskUsecase useCase) {
    // Bypasses the provider entirely.
    return new EnterLiveTaskPresenter(useCase);
  }
}
