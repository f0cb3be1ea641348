/*
 * Builds TrendsVidewListTaskUsecase instances for the injector from a held Retrofit provider, plus
 * static paths for use without an instance.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrendsVidewListTaskUsecase_Factory implements Factory<TrendsVidewListTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public TrendsVidewListTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call reads the provider through provideInstance and returns a new use case; nothing is
   * stored.
   */
  @Override
  public TrendsVidewListTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static TrendsVidewListTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new TrendsVidewListTaskUsecase(retrofitProvider.get());
  }

  public static TrendsVidewListTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TrendsVidewListTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider and wraps the Retrofit passed in.
   */
  public static TrendsVidewListTaskUsecase newTrendsVidewListTaskUsecase(Retrofit retrofit) {
    return new TrendsVidewListTaskUsecase(retrofit);
  }
}
