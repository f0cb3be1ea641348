/*
 * Dagger factory for UserIndexTaskUsecase: it stores a Retrofit provider, and each get() takes a
 * Retrofit from it and builds a new usecase rather than reusing one.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserIndexTaskUsecase_Factory implements Factory<UserIndexTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserIndexTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserIndexTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserIndexTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserIndexTaskUsecase(retrofitProvider.get());
  }

  public static UserIndexTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserIndexTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Constructs the usecase from a given Retrofit without going through any provider.
   */
  public static UserIndexTaskUsecase newUserIndexTaskUsecase(Retrofit retrofit) {
    return new UserIndexTaskUsecase(retrofit);
  }
}
