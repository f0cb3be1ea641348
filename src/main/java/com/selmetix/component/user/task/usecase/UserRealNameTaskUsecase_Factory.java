/*
 * Dagger factory for UserRealNameTaskUsecase. get() and provideInstance pull a Retrofit from the
 * provider and construct a usecase, while create and newUserRealNameTaskUsecase offer the same
 * construction statically.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRealNameTaskUsecase_Factory implements Factory<UserRealNameTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserRealNameTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRealNameTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserRealNameTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Each call asks the provider again and returns a new usecase, so nothing is cached at this
    // level.
    return new UserRealNameTaskUsecase(retrofitProvider.get());
  }

  public static UserRealNameTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserRealNameTaskUsecase_Factory(retrofitProvider);
  }

  public static UserRealNameTaskUsecase newUserRealNameTaskUsecase(Retrofit retrofit) {
    return new UserRealNameTaskUsecase(retrofit);
  }
}
