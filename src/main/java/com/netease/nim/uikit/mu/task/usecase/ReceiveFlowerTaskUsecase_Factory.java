/*
 * Dagger factory for ReceiveFlowerTaskUsecase: create keeps a Retrofit provider, and get
 * constructs a fresh usecase from the provider's current Retrofit.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReceiveFlowerTaskUsecase_Factory implements Factory<ReceiveFlowerTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ReceiveFlowerTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiveFlowerTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static ReceiveFlowerTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ReceiveFlowerTaskUsecase(retrofitProvider.get());
  }

  /**
   * Only stores the provider; no Retrofit is requested until get or provideInstance runs.
   */
  public static ReceiveFlowerTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ReceiveFlowerTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider, for callers that hold a Retrofit directly.
   */
  public static ReceiveFlowerTaskUsecase newReceiveFlowerTaskUsecase(Retrofit retrofit) {
    return new ReceiveFlowerTaskUsecase(retrofit);
  }
}
