/*
 * Supplies HasExposureTakeTaskUsecase instances for injection and takes the Retrofit from the
 * stored Provider when each one is built. get delegates to provideInstance, so each call builds a
 * separate use case.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HasExposureTakeTaskUsecase_Factory implements Factory<HasExposureTakeTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public HasExposureTakeTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HasExposureTakeTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static HasExposureTakeTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new HasExposureTakeTaskUsecase(retrofitProvider.get());
  }

  /**
   * create only wraps the provider, and no Retrofit is fetched until get is called.
   */
  public static HasExposureTakeTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HasExposureTakeTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider for callers that already hold a Retrofit.
   */
  public static HasExposureTakeTaskUsecase newHasExposureTakeTaskUsecase(Retrofit retrofit) {
    return new HasExposureTakeTaskUsecase(retrofit);
  }
}
