/*
 * Lets Dagger obtain UserGetUserTopTaskUsecase from a Provider of Retrofit. get goes through
 * provideInstance with the stored provider, create wraps a provider, and
 * newUserGetUserTopTaskUsecase builds straight from a Retrofit.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserGetUserTopTaskUsecase_Factory implements Factory<UserGetUserTopTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserGetUserTopTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserGetUserTopTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserGetUserTopTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // A new use case is made on every call, each with the Retrofit the provider supplies at that
    // moment.
    return new UserGetUserTopTaskUsecase(retrofitProvider.get());
  }

  public static UserGetUserTopTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserGetUserTopTaskUsecase_Factory(retrofitProvider);
  }

  public static UserGetUserTopTaskUsecase newUserGetUserTopTaskUsecase(Retrofit mRetrofit) {
    return new UserGetUserTopTaskUsecase(mRetrofit);
  }
}
