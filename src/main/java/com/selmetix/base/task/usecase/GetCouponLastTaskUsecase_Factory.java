/*
 * Lets Dagger construct GetCouponLastTaskUsecase: create wraps a Retrofit provider, and each get()
 * call routes through provideInstance to build a new usecase around a Retrofit fetched from that
 * provider.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetCouponLastTaskUsecase_Factory implements Factory<GetCouponLastTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetCouponLastTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetCouponLastTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetCouponLastTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetCouponLastTaskUsecase(retrofitProvider.get());
  }

  /**
   * Does not touch the provider; it is first queried on get().
   */
  public static GetCouponLastTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetCouponLastTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * For callers that already hold a Retrofit.
   */
  public static GetCouponLastTaskUsecase newGetCouponLastTaskUsecase(Retrofit retrofit) {
    return new GetCouponLastTaskUsecase(retrofit);
  }
}
