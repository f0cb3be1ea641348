/*
 * Produces GetFreeVipTaskUsecase instances from a Retrofit provider, constructing a new use case
 * on every get.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetFreeVipTaskUsecase_Factory implements Factory<GetFreeVipTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetFreeVipTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Goes through provideInstance, so the provider is queried on each call.
   */
  @Override
  public GetFreeVipTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetFreeVipTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetFreeVipTaskUsecase(retrofitProvider.get());
  }

  public static GetFreeVipTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetFreeVipTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case directly from an existing Retrofit, with no provider involved.
   */
  public static GetFreeVipTaskUsecase newGetFreeVipTaskUsecase(Retrofit retrofit) {
    return new GetFreeVipTaskUsecase(retrofit);
  }
}
