/*
 * Builds ZhanDuiPresenter instances for Dagger from a Provider of ZhanDuiUsecase stored at
 * construction.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.ZhanDuiUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhanDuiPresenter_Factory implements Factory<ZhanDuiPresenter> {
  private final Provider<ZhanDuiUsecase> zhanDuiUsecaseProvider;

  public ZhanDuiPresenter_Factory(Provider<ZhanDuiUsecase> zhanDuiUsecaseProvider) {
    this.zhanDuiUsecaseProvider = zhanDuiUsecaseProvider;
  }

  @Override
  public ZhanDuiPresenter get() {
    return provideInstance(zhanDuiUsecaseProvider);
  }

  public static ZhanDuiPresenter provideInstance(Provider<ZhanDuiUsecase> zhanDuiUsecaseProvider) {
    // The usecase is pulled from the provider at this moment, so each get uses whatever that
    // provider returns then, and each call yields a separate presenter.
    return new ZhanDuiPresenter(zhanDuiUsecaseProvider.get());
  }

  public static ZhanDuiPresenter_Factory create(Provider<ZhanDuiUsecase> zhanDuiUsecaseProvider) {
    return new ZhanDuiPresenter_Factory(zhanDuiUsecaseProvider);
  }

  public static ZhanDuiPresenter newZhanDuiPresenter(ZhanDuiUsecase zhanDuiUsecase) {
    return new ZhanDuiPresenter(zhanDuiUsecase);
  }
}
