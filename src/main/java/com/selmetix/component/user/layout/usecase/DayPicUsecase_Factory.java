/*
 * Builds DayPicUsecase objects for Dagger from a stored Retrofit provider. It also offers static
 * ways to make the factory or a usecase from a Retrofit directly.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DayPicUsecase_Factory implements Factory<DayPicUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DayPicUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DayPicUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DayPicUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DayPicUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider in a new factory. The provider is not called here, only later through get.
   */
  public static DayPicUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DayPicUsecase_Factory(retrofitProvider);
  }

  public static DayPicUsecase newDayPicUsecase(Retrofit retrofit) {
    return new DayPicUsecase(retrofit);
  }
}
