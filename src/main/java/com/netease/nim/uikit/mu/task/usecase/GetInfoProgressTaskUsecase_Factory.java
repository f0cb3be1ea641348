/*
 * Supplies GetInfoProgressTaskUsecase instances to Dagger: create wraps a Retrofit provider in a
 * factory, and get then builds a fresh usecase from whatever Retrofit that provider returns.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetInfoProgressTaskUsecase_Factory implements Factory<GetInfoProgressTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetInfoProgressTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so each call constructs a new usecase, and any sharing of Retrofit
   * depends on the provider.
   */
  @Override
  public GetInfoProgressTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetInfoProgressTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new GetInfoProgressTaskUsecase(retrofitProvider.get());
  }

  public static GetInfoProgressTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetInfoProgressTaskUsecase_Factory(retrofitProvider);
  }

  public static GetInfoProgressTaskUsecase newGetInfoProgressTaskUsecase(Retrofit retrofit) {
    return new GetInfoProgressTaskUsecase(retrofit);
  }
}
