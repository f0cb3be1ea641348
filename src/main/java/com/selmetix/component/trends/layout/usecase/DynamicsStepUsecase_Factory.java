/*
 * Dagger factory for DynamicsStepUsecase. get() calls provideInstance, which takes a Retrofit from
 * the provider and passes it to the constructor, giving a new use case per call.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsStepUsecase_Factory implements Factory<DynamicsStepUsecase> {
  /**
   * Retrofit is taken from this provider only inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsStepUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsStepUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsStepUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsStepUsecase(retrofitProvider.get());
  }

  public static DynamicsStepUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsStepUsecase_Factory(retrofitProvider);
  }

  /**
   * Alternative that uses a Retrofit supplied by the caller rather than the provider.
   */
  public static DynamicsStepUsecase newDynamicsStepUsecase(Retrofit retrofit) {
    return new DynamicsStepUsecase(retrofit);
  }
}
