/*
 * Builds UserGetWithdrawTaskUsecase instances for Dagger from a Provider of Retrofit. get forwards
 * the stored provider to provideInstance, create makes a factory around a provider, and
 * newUserGetWithdrawTaskUsecase needs only a Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserGetWithdrawTaskUsecase_Factory implements Factory<UserGetWithdrawTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserGetWithdrawTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserGetWithdrawTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserGetWithdrawTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked again for each instance and a separate use case is returned each time,
    // so nothing is shared between get calls.
    return new UserGetWithdrawTaskUsecase(retrofitProvider.get());
  }

  public static UserGetWithdrawTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserGetWithdrawTaskUsecase_Factory(retrofitProvider);
  }

  public static UserGetWithdrawTaskUsecase newUserGetWithdrawTaskUsecase(Retrofit mRetrofit) {
    return new UserGetWithdrawTaskUsecase(mRetrofit);
  }
}
