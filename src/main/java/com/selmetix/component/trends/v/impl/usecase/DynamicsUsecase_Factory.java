/*
 * Dagger factory for DynamicsUsecase that keeps a provider of Retrofit. get passes that provider
 * to provideInstance, which asks it for a Retrofit instance and constructs a new use case on every
 * call.
 */
package com.selmetix.component.trends.v.impl.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsUsecase_Factory implements Factory<DynamicsUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsUsecase(retrofitProvider.get());
  }

  public static DynamicsUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case from a Retrofit instance the caller already holds, bypassing the provider.
   */
  public static DynamicsUsecase newDynamicsUsecase(Retrofit retrofit) {
    return new DynamicsUsecase(retrofit);
  }
}
