/*
 * Dagger factory for GetCountNumTaskUsecase. Both get and provideInstance ask the Retrofit
 * provider for a value on every call and return a new usecase each time, with nothing cached here.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetCountNumTaskUsecase_Factory implements Factory<GetCountNumTaskUsecase> {
  /**
   * Stored as given and not read until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetCountNumTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetCountNumTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetCountNumTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetCountNumTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without reading it; no usecase is built yet.
   */
  public static GetCountNumTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetCountNumTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds straight from a supplied Retrofit and uses no provider.
   */
  public static GetCountNumTaskUsecase newGetCountNumTaskUsecase(Retrofit retrofit) {
    return new GetCountNumTaskUsecase(retrofit);
  }
}
