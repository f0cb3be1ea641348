/*
 * Lets Dagger create GetBuffCardListTaskUsecase. A Retrofit is pulled from the stored provider
 * each time, and the usecase is built around it.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetBuffCardListTaskUsecase_Factory implements Factory<GetBuffCardListTaskUsecase> {
  /**
   * The usecase's only dependency; it is not read until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetBuffCardListTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetBuffCardListTaskUsecase get() {
    // There is no memoisation, so two get calls yield two distinct usecase objects.
    return provideInstance(retrofitProvider);
  }

  public static GetBuffCardListTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Calls retrofitProvider.get() once and passes the result to the constructor.
    return new GetBuffCardListTaskUsecase(retrofitProvider.get());
  }

  public static GetBuffCardListTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetBuffCardListTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider when a Retrofit is already at hand.
   */
  public static GetBuffCardListTaskUsecase newGetBuffCardListTaskUsecase(Retrofit retrofit) {
    return new GetBuffCardListTaskUsecase(retrofit);
  }
}
