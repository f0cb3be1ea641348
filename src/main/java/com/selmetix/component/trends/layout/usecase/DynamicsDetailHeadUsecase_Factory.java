/*
 * Dagger factory for DynamicsDetailHeadUsecase. get() and provideInstance resolve a Retrofit from
 * the provider and pass it to the constructor, so the factory returns a new instance on every
 * request.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsDetailHeadUsecase_Factory implements Factory<DynamicsDetailHeadUsecase> {
  /**
   * A provider rather than a Retrofit, so resolution waits until an instance is needed.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsDetailHeadUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsDetailHeadUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsDetailHeadUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsDetailHeadUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the supplied provider in a new factory; nothing is resolved at this point.
   */
  public static DynamicsDetailHeadUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsDetailHeadUsecase_Factory(retrofitProvider);
  }

  public static DynamicsDetailHeadUsecase newDynamicsDetailHeadUsecase(Retrofit retrofit) {
    return new DynamicsDetailHeadUsecase(retrofit);
  }
}
