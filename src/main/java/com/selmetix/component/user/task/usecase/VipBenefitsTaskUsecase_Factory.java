/*
 * Dagger factory for VipBenefitsTaskUsecase. get() and provideInstance obtain a Retrofit from the
 * held provider and construct the usecase; create wraps a provider in a factory, and
 * newVipBenefitsTaskUsecase constructs from an existing Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VipBenefitsTaskUsecase_Factory implements Factory<VipBenefitsTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public VipBenefitsTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VipBenefitsTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static VipBenefitsTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call pulls a Retrofit afresh and builds a new usecase; nothing is cached here.
    return new VipBenefitsTaskUsecase(retrofitProvider.get());
  }

  public static VipBenefitsTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VipBenefitsTaskUsecase_Factory(retrofitProvider);
  }

  public static VipBenefitsTaskUsecase newVipBenefitsTaskUsecase(Retrofit retrofit) {
    return new VipBenefitsTaskUsecase(retrofit);
  }
}
