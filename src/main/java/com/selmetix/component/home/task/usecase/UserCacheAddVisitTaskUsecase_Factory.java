/*
 * Supplies UserCacheAddVisitTaskUsecase objects to Dagger from a Provider of Retrofit. get passes
 * the stored provider to provideInstance, create wraps a provider in a new factory, and
 * newUserCacheAddVisitTaskUsecase skips the provider and takes a Retrofit directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserCacheAddVisitTaskUsecase_Factory implements Factory<UserCacheAddVisitTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserCacheAddVisitTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserCacheAddVisitTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserCacheAddVisitTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for a Retrofit each time and a new use case is returned every time, so
    // this factory caches nothing.
    return new UserCacheAddVisitTaskUsecase(retrofitProvider.get());
  }

  public static UserCacheAddVisitTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserCacheAddVisitTaskUsecase_Factory(retrofitProvider);
  }

  public static UserCacheAddVisitTaskUsecase newUserCacheAddVisitTaskUsecase(Retrofit mRetrofit) {
    return new UserCacheAddVisitTaskUsecase(mRetrofit);
  }
}
