/*
 * Supplies UserDefineWithdrawTaskUsecase instances to Dagger from a Provider of Retrofit. get uses
 * provideInstance with the stored provider, create makes a factory around a provider, and
 * newUserDefineWithdrawTaskUsecase builds from a Retrofit passed in directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDefineWithdrawTaskUsecase_Factory implements Factory<UserDefineWithdrawTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDefineWithdrawTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDefineWithdrawTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserDefineWithdrawTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is consulted once per instance and a fresh use case is returned each time, so
    // separate get calls yield separate objects.
    return new UserDefineWithdrawTaskUsecase(retrofitProvider.get());
  }

  public static UserDefineWithdrawTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDefineWithdrawTaskUsecase_Factory(retrofitProvider);
  }

  public static UserDefineWithdrawTaskUsecase newUserDefineWithdrawTaskUsecase(Retrofit mRetrofit) {
    return new UserDefineWithdrawTaskUsecase(mRetrofit);
  }
}
