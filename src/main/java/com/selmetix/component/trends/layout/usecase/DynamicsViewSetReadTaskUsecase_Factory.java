/*
 * Creates DynamicsViewSetReadTaskUsecase instances for injection; the only dependency, a Retrofit,
 * comes from the provider held since construction.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsViewSetReadTaskUsecase_Factory implements Factory<DynamicsViewSetReadTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsViewSetReadTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call goes through provideInstance, drawing a Retrofit from the provider and building a
   * new use case, so nothing is cached here.
   */
  @Override
  public DynamicsViewSetReadTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsViewSetReadTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicsViewSetReadTaskUsecase(retrofitProvider.get());
  }

  public static DynamicsViewSetReadTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsViewSetReadTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Direct constructor path that takes a Retrofit and skips the provider.
   */
  public static DynamicsViewSetReadTaskUsecase newDynamicsViewSetReadTaskUsecase(
      Retrofit retrofit) {
    return new DynamicsViewSetReadTaskUsecase(retrofit);
  }
}
