/*
 * Dagger factory for UserIdAuthTaskUsecase: get() goes through provideInstance, which asks the
 * held provider for a Retrofit and passes it to the constructor, so each call yields a new
 * usecase.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserIdAuthTaskUsecase_Factory implements Factory<UserIdAuthTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserIdAuthTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserIdAuthTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * The provider is queried here on every call, never when the factory is built.
   */
  public static UserIdAuthTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserIdAuthTaskUsecase(retrofitProvider.get());
  }

  public static UserIdAuthTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserIdAuthTaskUsecase_Factory(retrofitProvider);
  }

  public static UserIdAuthTaskUsecase newUserIdAuthTaskUsecase(Retrofit retrofit) {
    return new UserIdAuthTaskUsecase(retrofit);
  }
}
