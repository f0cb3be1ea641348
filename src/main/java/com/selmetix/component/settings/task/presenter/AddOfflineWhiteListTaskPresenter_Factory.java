/*
 * Dagger factory for AddOfflineWhiteListTaskPresenter. get defers to provideInstance, which asks
 * the provider for a usecase on every call and wraps it in a new presenter, so this factory never
 * hands out the same presenter twice. create wraps a provider in a new factory.
 * newAddOfflineWhiteListTaskPresenter skips the provider when the caller already holds a usecase.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.AddOfflineWhiteListTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddOfflineWhiteListTaskPresenter_Factory
    implements Factory<AddOfflineWhiteListTaskPresenter> {
  // Asked for a usecase on each get, not when the factory is built.
  private final Provider<AddOfflineWhiteListTaskUsecase> addOfflineWhiteListTaskUsecaseProvider;

  public AddOfflineWhiteListTaskPresenter_Factory(
      Provider<AddOfflineWhiteListTaskUsecase> addOfflineWhiteListTaskUsecaseProvider) {
    this.addOfflineWhiteListTaskUsecaseProvider = addOfflineWhiteListTaskUsecaseProvider;
  }

  @Override
  public AddOfflineWhiteListTaskPresenter get() {
    return provideInstance(addOfflineWhiteListTaskUsecaseProvider);
  }

  public static AddOfflineWhiteListTaskPresenter provideInstance(
      Provider<AddOfflineWhiteListTaskUsecase> addOfflineWhiteListTaskUsecaseProvider) {
    return new AddOfflineWhiteListTaskPresenter(addOfflineWhiteListTaskUsecaseProvider.get());
  }

  public static AddOfflineWhiteListTaskPresenter_Factory create(
      Provider<AddOfflineWhiteListTaskUsecase> addOfflineWhiteListTaskUsecaseProvider) {
    return new AddOfflineWhiteListTaskPresenter_Factory(addOfflineWhiteListTaskUsecaseProvider);
  }

  public static AddOfflineWhiteListTaskPresenter newAddOfflineWhiteListTaskPresenter(
      AddOfflineWhiteListTaskUsecase addOfflineWhiteListTaskUsecase) {
    return new AddOfflineWhiteListTaskPresenter(addOfflineWhiteListTaskUsecase);
  }
}
