/*
 * Gives dependency injection GetYueRecommendTaskUsecase instances: create stores a Retrofit
 * provider, and get() routes through provideInstance, which queries that provider and constructs a
 * new usecase, so nothing is reused between calls.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetYueRecommendTaskUsecase_Factory implements Factory<GetYueRecommendTaskUsecase> {
  /**
   * Final; set only by the constructor.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetYueRecommendTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetYueRecommendTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetYueRecommendTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetYueRecommendTaskUsecase(retrofitProvider.get());
  }

  public static GetYueRecommendTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetYueRecommendTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Construction from a caller-supplied Retrofit, no provider.
   */
  public static GetYueRecommendTaskUsecase newGetYueRecommendTaskUsecase(Retrofit retrofit) {
    return new GetYueRecommendTaskUsecase(retrofit);
  }
}
