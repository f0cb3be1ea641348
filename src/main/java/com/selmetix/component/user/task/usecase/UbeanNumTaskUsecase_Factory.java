/*
 * Makes UbeanNumTaskUsecase instances for Dagger around a Provider of Retrofit. get routes through
 * provideInstance; newUbeanNumTaskUsecase bypasses the provider.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UbeanNumTaskUsecase_Factory implements Factory<UbeanNumTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UbeanNumTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UbeanNumTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UbeanNumTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is consulted on every call and a new usecase results each time; nothing is
    // kept.
    return new UbeanNumTaskUsecase(retrofitProvider.get());
  }

  public static UbeanNumTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UbeanNumTaskUsecase_Factory(retrofitProvider);
  }

  public static UbeanNumTaskUsecase newUbeanNumTaskUsecase(Retrofit retrofit) {
    return new UbeanNumTaskUsecase(retrofit);
  }
}
