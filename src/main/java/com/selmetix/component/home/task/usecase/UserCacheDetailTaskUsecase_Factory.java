/*
 * Creates UserCacheDetailTaskUsecase instances for Dagger from a Provider of Retrofit. get and
 * provideInstance draw the Retrofit from the provider, while newUserCacheDetailTaskUsecase accepts
 * one directly and create only wraps a provider in a new factory.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserCacheDetailTaskUsecase_Factory implements Factory<UserCacheDetailTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserCacheDetailTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserCacheDetailTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserCacheDetailTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call asks the provider again and builds a separate use case, so two get calls never
    // share an instance through this factory.
    return new UserCacheDetailTaskUsecase(retrofitProvider.get());
  }

  public static UserCacheDetailTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserCacheDetailTaskUsecase_Factory(retrofitProvider);
  }

  public static UserCacheDetailTaskUsecase newUserCacheDetailTaskUsecase(Retrofit mRetrofit) {
    return new UserCacheDetailTaskUsecase(mRetrofit);
  }
}
