/*
 * Supplies GetFreeVipStatusTaskUsecase objects by asking a stored Retrofit provider for a Retrofit
 * on each get and wrapping it in a new use case.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetFreeVipStatusTaskUsecase_Factory implements Factory<GetFreeVipStatusTaskUsecase> {
  /**
   * Set once in the constructor and not read until get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetFreeVipStatusTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetFreeVipStatusTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetFreeVipStatusTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetFreeVipStatusTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static GetFreeVipStatusTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetFreeVipStatusTaskUsecase_Factory(retrofitProvider);
  }

  public static GetFreeVipStatusTaskUsecase newGetFreeVipStatusTaskUsecase(Retrofit retrofit) {
    return new GetFreeVipStatusTaskUsecase(retrofit);
  }
}
