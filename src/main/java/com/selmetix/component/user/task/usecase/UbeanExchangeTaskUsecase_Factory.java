/*
 * Provides UbeanExchangeTaskUsecase to Dagger from a Provider of Retrofit. get delegates to
 * provideInstance, while newUbeanExchangeTaskUsecase takes a Retrofit directly; both end in the
 * same constructor.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UbeanExchangeTaskUsecase_Factory implements Factory<UbeanExchangeTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UbeanExchangeTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UbeanExchangeTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UbeanExchangeTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Every call asks the provider for a Retrofit and returns a brand-new usecase, so any sharing
    // must come from how that provider is set up.
    return new UbeanExchangeTaskUsecase(retrofitProvider.get());
  }

  public static UbeanExchangeTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UbeanExchangeTaskUsecase_Factory(retrofitProvider);
  }

  public static UbeanExchangeTaskUsecase newUbeanExchangeTaskUsecase(Retrofit retrofit) {
    return new UbeanExchangeTaskUsecase(retrofit);
  }
}
