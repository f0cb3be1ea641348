/*
 * Dagger factory for DynamicsAddUsecase. The get and provideInstance methods build an instance
 * through a Retrofit provider, while newDynamicsAddUsecase builds one from a Retrofit passed in
 * directly.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsAddUsecase_Factory implements Factory<DynamicsAddUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsAddUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsAddUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsAddUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Reads the provider and calls the constructor on each invocation, so every get returns a new
    // usecase rather than a cached one.
    return new DynamicsAddUsecase(retrofitProvider.get());
  }

  public static DynamicsAddUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsAddUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider entirely and uses the given Retrofit as is.
   */
  public static DynamicsAddUsecase newDynamicsAddUsecase(Retrofit retrofit) {
    return new DynamicsAddUsecase(retrofit);
  }
}
