/*
 * Builds UserCacheLikeTaskUsecase objects for Dagger out of a Provider of Retrofit. get relies on
 * the stored provider through provideInstance, create makes a factory around a given provider, and
 * newUserCacheLikeTaskUsecase takes a Retrofit directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserCacheLikeTaskUsecase_Factory implements Factory<UserCacheLikeTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserCacheLikeTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserCacheLikeTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserCacheLikeTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is queried again for each instance, and a distinct use case is returned each
    // time, so nothing is reused.
    return new UserCacheLikeTaskUsecase(retrofitProvider.get());
  }

  public static UserCacheLikeTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserCacheLikeTaskUsecase_Factory(retrofitProvider);
  }

  public static UserCacheLikeTaskUsecase newUserCacheLikeTaskUsecase(Retrofit mRetrofit) {
    return new UserCacheLikeTaskUsecase(mRetrofit);
  }
}
