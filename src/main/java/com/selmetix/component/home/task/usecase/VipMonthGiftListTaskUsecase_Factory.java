/*
 * Dagger factory for VipMonthGiftListTaskUsecase with three paths: get on an instance, static
 * provideInstance taking a provider, and static newVipMonthGiftListTaskUsecase taking a Retrofit
 * directly. The first two resolve the provider on each call.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 获取月卡礼包
 */
public final class VipMonthGiftListTaskUsecase_Factory implements Factory<VipMonthGiftListTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public VipMonthGiftListTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VipMonthGiftListTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static VipMonthGiftListTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // No scoping happens here: each call constructs a separate use case, though the provider may
    // hand back a shared Retrofit.
    return new VipMonthGiftListTaskUsecase(retrofitProvider.get());
  }

  public static VipMonthGiftListTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VipMonthGiftListTaskUsecase_Factory(retrofitProvider);
  }

  public static VipMonthGiftListTaskUsecase newVipMonthGiftListTaskUsecase(Retrofit retrofit) {
    return new VipMonthGiftListTaskUsecase(retrofit);
  }
}
