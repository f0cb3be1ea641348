/*
 * Dagger factory for DynamicsNotUserUsecase. get() defers to provideInstance, which reads a
 * Retrofit from the provider and calls the constructor, so every get() creates a separate object.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsNotUserUsecase_Factory implements Factory<DynamicsNotUserUsecase> {
  /**
   * Resolved on demand; each get() asks it for a Retrofit again.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsNotUserUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsNotUserUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsNotUserUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsNotUserUsecase(retrofitProvider.get());
  }

  public static DynamicsNotUserUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsNotUserUsecase_Factory(retrofitProvider);
  }

  /**
   * Direct construction from a Retrofit the caller already holds.
   */
  public static DynamicsNotUserUsecase newDynamicsNotUserUsecase(Retrofit retrofit) {
    return new DynamicsNotUserUsecase(retrofit);
  }
}
