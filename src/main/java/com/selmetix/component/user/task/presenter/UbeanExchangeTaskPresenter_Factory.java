/*
 * Makes UbeanExchangeTaskPresenter objects for the injector. An instance holds a Provider of the
 * usecase and builds a new presenter from it on each get. The static helpers create the factory or
 * construct a presenter straight from a usecase.
 */
package com.selmetix.component.user.task.presenter;

import com.selmetix.component.user.task.usecase.UbeanExchangeTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UbeanExchangeTaskPresenter_Factory implements Factory<UbeanExchangeTaskPresenter> {
  /**
   * Final and set once; resolving it is deferred to provideInstance.
   */
  private final Provider<UbeanExchangeTaskUsecase> ubeanExchangeTaskUsecaseProvider;

  public UbeanExchangeTaskPresenter_Factory(
      Provider<UbeanExchangeTaskUsecase> ubeanExchangeTaskUsecaseProvider) {
    this.ubeanExchangeTaskUsecaseProvider = ubeanExchangeTaskUsecaseProvider;
  }

  @Override
  public UbeanExchangeTaskPresenter get() {
    return provideInstance(ubeanExchangeTaskUsecaseProvider);
  }

  public static UbeanExchangeTaskPresenter provideInstance(
      Provider<UbeanExchangeTaskUsecase> ubeanExchangeTaskUsecaseProvider) {
    return new UbeanExchangeTaskPresenter(ubeanExchangeTaskUsecaseProvider.get());
  }

  public static UbeanExchangeTaskPresenter_Factory create(
      Provider<UbeanExchangeTaskUsecase> ubeanExchangeTaskUsecaseProvider) {
    return new UbeanExchangeTaskPresenter_Factory(ubeanExchangeTaskUsecaseProvider);
  }

  /**
   * Bypasses any provider, for code that already has a usecase.
   */
  public static UbeanExchangeTaskPresenter newUbeanExchangeTaskPresenter(
      UbeanExchangeTaskUsecase ubeanExchangeTaskUsecase) {
    return new UbeanExchangeTaskPresenter(ubeanExchangeTaskUsecase);
  }
}
