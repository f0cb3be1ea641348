/*
 * Dagger factory for GetDaojuListTaskUsecase. Both get and provideInstance ask the Retrofit
 * provider for a value on every call and return a new usecase each time, with nothing cached here.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetDaojuListTaskUsecase_Factory implements Factory<GetDaojuListTaskUsecase> {
  /**
   * Stored as given and not read until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetDaojuListTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDaojuListTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetDaojuListTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetDaojuListTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without reading it; no usecase is built yet.
   */
  public static GetDaojuListTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetDaojuListTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds straight from a supplied Retrofit and uses no provider.
   */
  public static GetDaojuListTaskUsecase newGetDaojuListTaskUsecase(Retrofit retrofit) {
    return new GetDaojuListTaskUsecase(retrofit);
  }
}
