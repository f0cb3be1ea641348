/*
 * Creates GetUserInfoTaskUsecase objects for Dagger; get() delegates to the static
 * provideInstance, which pulls one Retrofit from the held provider per call and passes it to a new
 * usecase.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetUserInfoTaskUsecase_Factory implements Factory<GetUserInfoTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetUserInfoTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetUserInfoTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetUserInfoTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetUserInfoTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without querying it.
   */
  public static GetUserInfoTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetUserInfoTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Use when a Retrofit has already been obtained.
   */
  public static GetUserInfoTaskUsecase newGetUserInfoTaskUsecase(Retrofit retrofit) {
    return new GetUserInfoTaskUsecase(retrofit);
  }
}
