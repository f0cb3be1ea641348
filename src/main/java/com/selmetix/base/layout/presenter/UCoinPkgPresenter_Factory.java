/*
 * Supplies UCoinPkgPresenter objects through Dagger's Factory interface: get asks the stored
 * Provider for a UCoinPkgUsecase and passes it to a new presenter. The static methods do the same
 * construction without a factory instance, either from a provider or directly from a usecase.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.UCoinPkgUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UCoinPkgPresenter_Factory implements Factory<UCoinPkgPresenter> {
  private final Provider<UCoinPkgUsecase> uCoinPkgUsecaseProvider;

  public UCoinPkgPresenter_Factory(Provider<UCoinPkgUsecase> uCoinPkgUsecaseProvider) {
    this.uCoinPkgUsecaseProvider = uCoinPkgUsecaseProvider;
  }

  @Override
  public UCoinPkgPresenter get() {
    return provideInstance(uCoinPkgUsecaseProvider);
  }

  public static UCoinPkgPresenter provideInstance(Provider<UCoinPkgUsecase> uCoinPkgUsecaseProvider) {
    // A new presenter is built on every call, and none is cached here.
    return new UCoinPkgPresenter(uCoinPkgUsecaseProvider.get());
  }

  public static UCoinPkgPresenter_Factory create(Provider<UCoinPkgUsecase> uCoinPkgUsecaseProvider) {
    return new UCoinPkgPresenter_Factory(uCoinPkgUsecaseProvider);
  }

  public static UCoinPkgPresenter newUCoinPkgPresenter(UCoinPkgUsecase uCoinPkgUsecase) {
    return new UCoinPkgPresenter(uCoinPkgUsecase);
  }
}
