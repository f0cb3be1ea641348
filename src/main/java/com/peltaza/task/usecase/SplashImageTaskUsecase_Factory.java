/*
 * Dagger factory for SplashImageTaskUsecase. get and provideInstance take a Retrofit from the
 * provider on every call and construct a new usecase. create wraps a provider, and
 * newSplashImageTaskUsecase builds a usecase from a Retrofit already at hand.
 */
package com.peltaza.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SplashImageTaskUsecase_Factory implements Factory<SplashImageTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashImageTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashImageTaskUsecase get() {
    // Shares the static path, so both routes build usecases identically, each with a fresh
    // provider lookup.
    return provideInstance(retrofitProvider);
  }

  public static SplashImageTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new SplashImageTaskUsecase(retrofitProvider.get());
  }

  public static SplashImageTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SplashImageTaskUsecase_Factory(retrofitProvider);
  }

  public static SplashImageTaskUsecase newSplashImageTaskUsecase(Retrofit retrofit) {
    return new SplashImageTaskUsecase(retrofit);
  }
}
