/*
 * Supplies UCoinPkgUsecase instances to Dagger: get() delegates to provideInstance, which asks the
 * stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UCoinPkgUsecase_Factory implements Factory<UCoinPkgUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UCoinPkgUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UCoinPkgUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UCoinPkgUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UCoinPkgUsecase(retrofitProvider.get());
  }

  public static UCoinPkgUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UCoinPkgUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static UCoinPkgUsecase newUCoinPkgUsecase(Retrofit retrofit) {
    return new UCoinPkgUsecase(retrofit);
  }
}
