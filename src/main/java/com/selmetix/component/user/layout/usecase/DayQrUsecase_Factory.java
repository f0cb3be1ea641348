/*
 * Makes DayQrUsecase objects for Dagger, each from a Retrofit taken from the held provider. The
 * static create and newDayQrUsecase methods build the factory or a usecase without an instance.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DayQrUsecase_Factory implements Factory<DayQrUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DayQrUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DayQrUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Calls the provider once per usecase, so two calls give two separate usecases.
   */
  public static DayQrUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DayQrUsecase(retrofitProvider.get());
  }

  public static DayQrUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DayQrUsecase_Factory(retrofitProvider);
  }

  public static DayQrUsecase newDayQrUsecase(Retrofit retrofit) {
    return new DayQrUsecase(retrofit);
  }
}
