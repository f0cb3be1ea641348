/*
 * Dagger factory that creates CreateOrderPresenter from a Provider of its use case. get delegates
 * to the static provideInstance, so both follow the same construction path. create builds the
 * factory around a provider, and newCreateOrderPresenter constructs directly from an
 * already-resolved use case.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.CreateOrderUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderPresenter_Factory implements Factory<CreateOrderPresenter> {
  private final Provider<CreateOrderUsecase> createOrderUsecaseProvider;

  public CreateOrderPresenter_Factory(Provider<CreateOrderUsecase> createOrderUsecaseProvider) {
    this.createOrderUsecaseProvider = createOrderUsecaseProvider;
  }

  @Override
  public CreateOrderPresenter get() {
    // Resolves the provider again on each call, so every get yields a new presenter.
    return provideInstance(createOrderUsecaseProvider);
  }

  public static CreateOrderPresenter provideInstance(
      Provider<CreateOrderUsecase> createOrderUsecaseProvider) {
    return new CreateOrderPresenter(createOrderUsecaseProvider.get());
  }

  public static CreateOrderPresenter_Factory create(
      Provider<CreateOrderUsecase> createOrderUsecaseProvider) {
    return new CreateOrderPresenter_Factory(createOrderUsecaseProvider);
  }

  /**
   * Direct constructor call with no provider lookup.
   */
  public static CreateOrderPresenter newCreateOrderPresenter(
      CreateOrderUsecase createOrderUsecase) {
    return new CreateOrderPresenter(createOrderUsecase);
  }
}
