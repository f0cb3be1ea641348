/*
 * Creates GetDataTaskUsecase for Dagger from a Retrofit provider, building a new usecase each time
 * one is asked for.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetDataTaskUsecase_Factory implements Factory<GetDataTaskUsecase> {
  /**
   * Its get is not called until a usecase is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetDataTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDataTaskUsecase get() {
    // Each call produces a separate GetDataTaskUsecase.
    return provideInstance(retrofitProvider);
  }

  public static GetDataTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetDataTaskUsecase(retrofitProvider.get());
  }

  public static GetDataTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Returns a factory bound to this provider; no usecase is built here.
    return new GetDataTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Direct construction for callers that hold a Retrofit themselves.
   */
  public static GetDataTaskUsecase newGetDataTaskUsecase(Retrofit retrofit) {
    return new GetDataTaskUsecase(retrofit);
  }
}
