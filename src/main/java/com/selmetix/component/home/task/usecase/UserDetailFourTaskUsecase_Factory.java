/*
 * Creates UserDetailFourTaskUsecase objects for Dagger from a Provider of Retrofit. get hands the
 * stored provider to provideInstance, create wraps a provider in a factory, and
 * newUserDetailFourTaskUsecase takes a Retrofit without any provider.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserDetailFourTaskUsecase_Factory implements Factory<UserDetailFourTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserDetailFourTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDetailFourTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserDetailFourTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked for a Retrofit on each call, so every returned use case is a new
    // object.
    return new UserDetailFourTaskUsecase(retrofitProvider.get());
  }

  public static UserDetailFourTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserDetailFourTaskUsecase_Factory(retrofitProvider);
  }

  public static UserDetailFourTaskUsecase newUserDetailFourTaskUsecase(Retrofit mRetrofit) {
    return new UserDetailFourTaskUsecase(mRetrofit);
  }
}
