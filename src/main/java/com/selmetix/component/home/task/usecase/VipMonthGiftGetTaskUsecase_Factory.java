/*
 * Dagger factory for VipMonthGiftGetTaskUsecase. It stores only the Retrofit provider, and every
 * get call resolves that provider and returns a new use case instance rather than a cached one.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 领取月卡礼包
 */
public final class VipMonthGiftGetTaskUsecase_Factory implements Factory<VipMonthGiftGetTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public VipMonthGiftGetTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VipMonthGiftGetTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static VipMonthGiftGetTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new VipMonthGiftGetTaskUsecase(retrofitProvider.get());
  }

  /**
   * Static entry point that wraps a provider without resolving it; no Retrofit is needed until get
   * is called.
   */
  public static VipMonthGiftGetTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VipMonthGiftGetTaskUsecase_Factory(retrofitProvider);
  }

  public static VipMonthGiftGetTaskUsecase newVipMonthGiftGetTaskUsecase(Retrofit retrofit) {
    return new VipMonthGiftGetTaskUsecase(retrofit);
  }
}
