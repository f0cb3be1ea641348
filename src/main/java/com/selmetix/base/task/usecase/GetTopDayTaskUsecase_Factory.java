/*
 * Produces GetTopDayTaskUsecase instances; get() forwards to provideInstance, which fetches a
 * Retrofit from the held provider and calls the usecase constructor, so each call yields a
 * distinct object.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetTopDayTaskUsecase_Factory implements Factory<GetTopDayTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetTopDayTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetTopDayTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetTopDayTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetTopDayTaskUsecase(retrofitProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static GetTopDayTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetTopDayTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Direct construction from a given Retrofit.
   */
  public static GetTopDayTaskUsecase newGetTopDayTaskUsecase(Retrofit retrofit) {
    return new GetTopDayTaskUsecase(retrofit);
  }
}
