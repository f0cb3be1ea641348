/*
 * Supplies VipMonthGiftGetTaskPresenter objects to Dagger from a provider of
 * VipMonthGiftGetTaskUsecase. get() passes the provider to provideInstance, which asks it for one
 * usecase and builds a fresh presenter, so every get() returns a new object. create() wraps a
 * provider in a factory, and newVipMonthGiftGetTaskPresenter() builds a presenter from a usecase
 * already available.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.VipMonthGiftGetTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipMonthGiftGetTaskPresenter_Factory implements Factory<VipMonthGiftGetTaskPresenter> {
  /**
   * Kept unresolved, so the usecase is requested only when a presenter is made.
   */
  private final Provider<VipMonthGiftGetTaskUsecase> vipMonthGiftGetTaskUsecaseProvider;

  public VipMonthGiftGetTaskPresenter_Factory(
      Provider<VipMonthGiftGetTaskUsecase> vipMonthGiftGetTaskUsecaseProvider) {
    this.vipMonthGiftGetTaskUsecaseProvider = vipMonthGiftGetTaskUsecaseProvider;
  }

  @Override
  public VipMonthGiftGetTaskPresenter get() {
    return provideInstance(vipMonthGiftGetTaskUsecaseProvider);
  }

  public static VipMonthGiftGetTaskPresenter provideInstance(
      Provider<VipMonthGiftGetTaskUsecase> vipMonthGiftGetTaskUsecaseProvider) {
    // The provider is asked once per presenter. Whether the usecase is shared depends on its
    // binding.
    return new VipMonthGiftGetTaskPresenter(vipMonthGiftGetTaskUsecaseProvider.get());
  }

  public static VipMonthGiftGetTaskPresenter_Factory create(
      Provider<VipMonthGiftGetTaskUsecase> vipMonthGiftGetTaskUsecaseProvider) {
    return new VipMonthGiftGetTaskPresenter_Factory(vipMonthGiftGetTaskUsecaseProvider);
  }

  public static VipMonthGiftGetTaskPresenter newVipMonthGiftGetTaskPresenter(
      VipMonthGiftGetTaskUsecase vipMonthGiftGetTaskUsecase) {
    return new VipMonthGiftGetTaskPresenter(vipMonthGiftGetTaskUsecase);
  }
}
