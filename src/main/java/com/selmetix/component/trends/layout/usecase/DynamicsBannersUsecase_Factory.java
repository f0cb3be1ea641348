/*
 * Dagger factory for DynamicsBannersUsecase. The get and provideInstance methods build an instance
 * through a Retrofit provider, while newDynamicsBannersUsecase builds one from a Retrofit supplied
 * directly.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsBannersUsecase_Factory implements Factory<DynamicsBannersUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsBannersUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsBannersUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsBannersUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Reads the provider and calls the constructor on each invocation, so every get returns a
    // separate usecase.
    return new DynamicsBannersUsecase(retrofitProvider.get());
  }

  public static DynamicsBannersUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsBannersUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider and uses the given Retrofit unchanged.
   */
  public static DynamicsBannersUsecase newDynamicsBannersUsecase(Retrofit retrofit) {
    return new DynamicsBannersUsecase(retrofit);
  }
}
