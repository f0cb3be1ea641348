/*
 * Lets dependency injection build GetUserCouponsTaskUsecase: the factory holds a Retrofit
 * provider, and each get() goes through provideInstance to query it and wrap the result in a new
 * usecase.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetUserCouponsTaskUsecase_Factory implements Factory<GetUserCouponsTaskUsecase> {
  /**
   * Not read until get() or provideInstance runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetUserCouponsTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetUserCouponsTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetUserCouponsTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetUserCouponsTaskUsecase(retrofitProvider.get());
  }

  public static GetUserCouponsTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetUserCouponsTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Equivalent to the constructor, with no provider involved.
   */
  public static GetUserCouponsTaskUsecase newGetUserCouponsTaskUsecase(Retrofit retrofit) {
    return new GetUserCouponsTaskUsecase(retrofit);
  }
}
