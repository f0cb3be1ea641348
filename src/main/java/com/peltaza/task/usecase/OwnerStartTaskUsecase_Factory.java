/*
 * Dagger factory for OwnerStartTaskUsecase. get and provideInstance take a Retrofit from the
 * provider on every call and construct a new usecase. create wraps a provider, and
 * newOwnerStartTaskUsecase builds a usecase from a Retrofit already at hand.
 */
package com.peltaza.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OwnerStartTaskUsecase_Factory implements Factory<OwnerStartTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public OwnerStartTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwnerStartTaskUsecase get() {
    // Shares the static path, so both routes build usecases identically.
    return provideInstance(retrofitProvider);
  }

  public static OwnerStartTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new OwnerStartTaskUsecase(retrofitProvider.get());
  }

  public static OwnerStartTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new OwnerStartTaskUsecase_Factory(retrofitProvider);
  }

  public static OwnerStartTaskUsecase newOwnerStartTaskUsecase(Retrofit retrofit) {
    return new OwnerStartTaskUsecase(retrofit);
  }
}
