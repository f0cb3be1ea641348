/*
 * Dagger factory for DynamicsDelUsecase. get() calls provideInstance, which obtains a Retrofit
 * from the provider and invokes the constructor, so each call yields a new use case.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsDelUsecase_Factory implements Factory<DynamicsDelUsecase> {
  /**
   * Held until get() runs; only then is Retrofit obtained from it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsDelUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsDelUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsDelUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsDelUsecase(retrofitProvider.get());
  }

  public static DynamicsDelUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsDelUsecase_Factory(retrofitProvider);
  }

  /**
   * Constructs straight from a given Retrofit, bypassing the provider.
   */
  public static DynamicsDelUsecase newDynamicsDelUsecase(Retrofit retrofit) {
    return new DynamicsDelUsecase(retrofit);
  }
}
