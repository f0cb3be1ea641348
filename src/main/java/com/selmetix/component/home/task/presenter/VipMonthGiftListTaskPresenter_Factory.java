/*
 * Builds VipMonthGiftListTaskPresenter instances for Dagger from a provider of
 * VipMonthGiftListTaskUsecase. get delegates to the static provideInstance, which pulls a usecase
 * from the provider and passes it to the presenter constructor. create wraps a provider in a new
 * factory, and newVipMonthGiftListTaskPresenter skips providers altogether and takes a ready
 * usecase.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.VipMonthGiftListTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipMonthGiftListTaskPresenter_Factory implements Factory<VipMonthGiftListTaskPresenter> {
  private final Provider<VipMonthGiftListTaskUsecase> vipMonthGiftListTaskUsecaseProvider;

  public VipMonthGiftListTaskPresenter_Factory(
      Provider<VipMonthGiftListTaskUsecase> vipMonthGiftListTaskUsecaseProvider) {
    this.vipMonthGiftListTaskUsecaseProvider = vipMonthGiftListTaskUsecaseProvider;
  }

  @Override
  public VipMonthGiftListTaskPresenter get() {
    // Nothing is cached here, so each call yields a new presenter and asks the provider for a
    // usecase again.
    return provideInstance(vipMonthGiftListTaskUsecaseProvider);
  }

  public static VipMonthGiftListTaskPresenter provideInstance(
      Provider<VipMonthGiftListTaskUsecase> vipMonthGiftListTaskUsecaseProvider) {
    return new VipMonthGiftListTaskPresenter(vipMonthGiftListTaskUsecaseProvider.get());
  }

  public static VipMonthGiftListTaskPresenter_Factory create(
      Provider<VipMonthGiftListTaskUsecase> vipMonthGiftListTaskUsecaseProvider) {
    return new VipMonthGiftListTaskPresenter_Factory(vipMonthGiftListTaskUsecaseProvider);
  }

  public static VipMonthGiftListTaskPresenter newVipMonthGiftListTaskPresenter(
      VipMonthGiftListTaskUsecase vipMonthGiftListTaskUsecase) {
    return new VipMonthGiftListTaskPresenter(vipMonthGiftListTaskUsecase);
  }
}
