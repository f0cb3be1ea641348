/*
 * Dagger factory for GetRobotHelloTaskUsecase: create stores a Retrofit provider, and get turns it
 * into a new usecase on each call.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetRobotHelloTaskUsecase_Factory implements Factory<GetRobotHelloTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetRobotHelloTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetRobotHelloTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetRobotHelloTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetRobotHelloTaskUsecase(retrofitProvider.get());
  }

  public static GetRobotHelloTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetRobotHelloTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a Retrofit; the result matches what
   * get builds from the same instance.
   */
  public static GetRobotHelloTaskUsecase newGetRobotHelloTaskUsecase(Retrofit retrofit) {
    return new GetRobotHelloTaskUsecase(retrofit);
  }
}
