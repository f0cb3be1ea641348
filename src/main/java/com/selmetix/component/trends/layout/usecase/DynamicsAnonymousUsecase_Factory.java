/*
 * Dagger factory for DynamicsAnonymousUsecase. The get and provideInstance methods build an
 * instance through a Retrofit provider, while newDynamicsAnonymousUsecase builds one from a
 * Retrofit supplied directly by the caller.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsAnonymousUsecase_Factory implements Factory<DynamicsAnonymousUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsAnonymousUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsAnonymousUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsAnonymousUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is read and the constructor is called on every invocation, so repeated get
    // calls yield distinct usecase instances.
    return new DynamicsAnonymousUsecase(retrofitProvider.get());
  }

  public static DynamicsAnonymousUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsAnonymousUsecase_Factory(retrofitProvider);
  }

  /**
   * Uses the given Retrofit as is, without going through any provider.
   */
  public static DynamicsAnonymousUsecase newDynamicsAnonymousUsecase(Retrofit retrofit) {
    return new DynamicsAnonymousUsecase(retrofit);
  }
}
