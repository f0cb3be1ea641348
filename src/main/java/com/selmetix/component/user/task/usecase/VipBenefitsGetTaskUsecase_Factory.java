/*
 * Dagger factory producing VipBenefitsGetTaskUsecase. get() delegates to provideInstance, which
 * takes a Retrofit from the provider and constructs the usecase; create wraps a provider, and
 * newVipBenefitsGetTaskUsecase builds from a ready Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VipBenefitsGetTaskUsecase_Factory implements Factory<VipBenefitsGetTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public VipBenefitsGetTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VipBenefitsGetTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static VipBenefitsGetTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // No caching: every call fetches Retrofit from the provider and yields a distinct usecase
    // instance.
    return new VipBenefitsGetTaskUsecase(retrofitProvider.get());
  }

  public static VipBenefitsGetTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VipBenefitsGetTaskUsecase_Factory(retrofitProvider);
  }

  public static VipBenefitsGetTaskUsecase newVipBenefitsGetTaskUsecase(Retrofit retrofit) {
    return new VipBenefitsGetTaskUsecase(retrofit);
  }
}
