/*
 * Hands out AddOfflineWhiteListTaskUsecase objects for injection: it keeps a Retrofit provider
 * and, on each get, asks it for a Retrofit and wraps that in a new use case.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddOfflineWhiteListTaskUsecase_Factory implements Factory<AddOfflineWhiteListTaskUsecase> {
  /**
   * Not read until get is called, so creating the factory does not resolve Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AddOfflineWhiteListTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddOfflineWhiteListTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static AddOfflineWhiteListTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new AddOfflineWhiteListTaskUsecase(retrofitProvider.get());
  }

  public static AddOfflineWhiteListTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddOfflineWhiteListTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a Retrofit.
   */
  public static AddOfflineWhiteListTaskUsecase newAddOfflineWhiteListTaskUsecase(
      Retrofit retrofit) {
    return new AddOfflineWhiteListTaskUsecase(retrofit);
  }
}
