/*
 * Dagger factory for ConfigsTaskUsecase. get and provideInstance take a Retrofit from the provider
 * on every call and construct a new usecase. create wraps a provider, and newConfigsTaskUsecase
 * builds a usecase from a Retrofit already at hand.
 */
package com.peltaza.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigsTaskUsecase_Factory implements Factory<ConfigsTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigsTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigsTaskUsecase get() {
    // Shares the static path, so both routes build usecases identically.
    return provideInstance(retrofitProvider);
  }

  public static ConfigsTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ConfigsTaskUsecase(retrofitProvider.get());
  }

  public static ConfigsTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ConfigsTaskUsecase_Factory(retrofitProvider);
  }

  public static ConfigsTaskUsecase newConfigsTaskUsecase(Retrofit retrofit) {
    return new ConfigsTaskUsecase(retrofit);
  }
}
