/*
 * Produces DayContributeUsecase objects for Dagger from a Retrofit provider. Both get and the
 * static provideInstance call the provider and construct a fresh usecase. The static create and
 * newDayContributeUsecase methods cover the factory and direct construction.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DayContributeUsecase_Factory implements Factory<DayContributeUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DayContributeUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Delegates to provideInstance, so the instance path and the static path build the usecase the
   * same way.
   */
  @Override
  public DayContributeUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DayContributeUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DayContributeUsecase(retrofitProvider.get());
  }

  public static DayContributeUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DayContributeUsecase_Factory(retrofitProvider);
  }

  public static DayContributeUsecase newDayContributeUsecase(Retrofit retrofit) {
    return new DayContributeUsecase(retrofit);
  }
}
