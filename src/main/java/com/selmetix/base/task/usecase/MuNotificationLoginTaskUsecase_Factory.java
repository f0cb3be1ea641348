/*
 * Supplies MuNotificationLoginTaskUsecase instances for injection from a stored Provider of
 * Retrofit. Each get passes through provideInstance and returns a new use case built with whatever
 * Retrofit the provider returns at that moment.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MuNotificationLoginTaskUsecase_Factory implements Factory<MuNotificationLoginTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public MuNotificationLoginTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MuNotificationLoginTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static MuNotificationLoginTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new MuNotificationLoginTaskUsecase(retrofitProvider.get());
  }

  /**
   * create keeps only the provider, and no Retrofit is requested until get.
   */
  public static MuNotificationLoginTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new MuNotificationLoginTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case straight from a Retrofit, bypassing the provider.
   */
  public static MuNotificationLoginTaskUsecase newMuNotificationLoginTaskUsecase(
      Retrofit retrofit) {
    return new MuNotificationLoginTaskUsecase(retrofit);
  }
}
