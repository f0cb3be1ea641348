/*
 * Produces GetOfflineWhiteListStatusTaskUsecase instances by fetching a Retrofit from a stored
 * provider on every get and building a new use case around it; static helpers create the factory
 * or the use case directly.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetOfflineWhiteListStatusTaskUsecase_Factory implements Factory<GetOfflineWhiteListStatusTaskUsecase> {
  /**
   * Read only inside get, never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetOfflineWhiteListStatusTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching, so each call returns a distinct object.
   */
  @Override
  public GetOfflineWhiteListStatusTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetOfflineWhiteListStatusTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new GetOfflineWhiteListStatusTaskUsecase(retrofitProvider.get());
  }

  public static GetOfflineWhiteListStatusTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new GetOfflineWhiteListStatusTaskUsecase_Factory(retrofitProvider);
  }

  public static GetOfflineWhiteListStatusTaskUsecase newGetOfflineWhiteListStatusTaskUsecase(
      Retrofit retrofit) {
    return new GetOfflineWhiteListStatusTaskUsecase(retrofit);
  }
}
