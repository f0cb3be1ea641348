/*
 * Dagger factory for ZhanDuiUsecase: it holds a Retrofit provider and builds a use case from it on
 * demand, with static helpers that create the factory or an instance directly.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZhanDuiUsecase_Factory implements Factory<ZhanDuiUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ZhanDuiUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZhanDuiUsecase get() {
    // Nothing is cached, so each get() asks the provider again and returns a separate instance.
    return provideInstance(retrofitProvider);
  }

  public static ZhanDuiUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ZhanDuiUsecase(retrofitProvider.get());
  }

  public static ZhanDuiUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ZhanDuiUsecase_Factory(retrofitProvider);
  }

  public static ZhanDuiUsecase newZhanDuiUsecase(Retrofit retrofit) {
    return new ZhanDuiUsecase(retrofit);
  }
}
