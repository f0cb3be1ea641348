/*
 * Dagger factory for GetDaoJuTaskUsecase. Both get and provideInstance ask the Retrofit provider
 * for a value on every call and return a new usecase each time, with nothing cached.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetDaoJuTaskUsecase_Factory implements Factory<GetDaoJuTaskUsecase> {
  /**
   * Stored as given and not read until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetDaoJuTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetDaoJuTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetDaoJuTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetDaoJuTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without reading it; no usecase is built yet.
   */
  public static GetDaoJuTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetDaoJuTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds straight from a supplied Retrofit and uses no provider.
   */
  public static GetDaoJuTaskUsecase newGetDaoJuTaskUsecase(Retrofit retrofit) {
    return new GetDaoJuTaskUsecase(retrofit);
  }
}
