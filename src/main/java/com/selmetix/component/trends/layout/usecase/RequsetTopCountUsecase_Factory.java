/*
 * Supplies RequsetTopCountUsecase objects to the injector, each wrapping a Retrofit drawn from the
 * stored provider.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequsetTopCountUsecase_Factory implements Factory<RequsetTopCountUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public RequsetTopCountUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Calls provideInstance with the stored provider, so each invocation yields a new use case.
   */
  @Override
  public RequsetTopCountUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static RequsetTopCountUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new RequsetTopCountUsecase(retrofitProvider.get());
  }

  /**
   * Keeps the provider for later; the Retrofit is only fetched when get runs.
   */
  public static RequsetTopCountUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RequsetTopCountUsecase_Factory(retrofitProvider);
  }

  /**
   * Takes a ready Retrofit directly.
   */
  public static RequsetTopCountUsecase newRequsetTopCountUsecase(Retrofit retrofit) {
    return new RequsetTopCountUsecase(retrofit);
  }
}
