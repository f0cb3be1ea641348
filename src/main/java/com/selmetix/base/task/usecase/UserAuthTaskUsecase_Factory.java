/*
 * Dagger factory for UserAuthTaskUsecase: it holds a Retrofit provider, and each get() asks that
 * provider for a Retrofit and passes it to a new usecase, so no instance is cached here.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAuthTaskUsecase_Factory implements Factory<UserAuthTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserAuthTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserAuthTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserAuthTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserAuthTaskUsecase(retrofitProvider.get());
  }

  public static UserAuthTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserAuthTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider and builds the usecase straight from a given Retrofit.
   */
  public static UserAuthTaskUsecase newUserAuthTaskUsecase(Retrofit retrofit) {
    return new UserAuthTaskUsecase(retrofit);
  }
}
