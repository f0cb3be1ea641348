/*
 * Lets Dagger build UserCacheIdsTaskUsecase from a Provider of Retrofit. get forwards to
 * provideInstance, create wraps a provider in a factory, and newUserCacheIdsTaskUsecase builds
 * from a Retrofit already in hand.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserCacheIdsTaskUsecase_Factory implements Factory<UserCacheIdsTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserCacheIdsTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserCacheIdsTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserCacheIdsTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // A new use case is constructed on every call, each with whatever Retrofit the provider
    // returns at that moment.
    return new UserCacheIdsTaskUsecase(retrofitProvider.get());
  }

  public static UserCacheIdsTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserCacheIdsTaskUsecase_Factory(retrofitProvider);
  }

  public static UserCacheIdsTaskUsecase newUserCacheIdsTaskUsecase(Retrofit mRetrofit) {
    return new UserCacheIdsTaskUsecase(mRetrofit);
  }
}
