/*
 * Supplies DynamicsTopicUsecase objects to the injector, each built around a Retrofit taken from
 * the held provider.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsTopicUsecase_Factory implements Factory<DynamicsTopicUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsTopicUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Defers to provideInstance, so each call asks the provider for a Retrofit and returns a new use
   * case.
   */
  @Override
  public DynamicsTopicUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsTopicUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicUsecase(retrofitProvider.get());
  }

  public static DynamicsTopicUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a Retrofit.
   */
  public static DynamicsTopicUsecase newDynamicsTopicUsecase(Retrofit retrofit) {
    return new DynamicsTopicUsecase(retrofit);
  }
}
