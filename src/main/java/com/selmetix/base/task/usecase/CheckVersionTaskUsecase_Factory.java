/*
 * Supplies CheckVersionTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckVersionTaskUsecase_Factory implements Factory<CheckVersionTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckVersionTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckVersionTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static CheckVersionTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CheckVersionTaskUsecase(retrofitProvider.get());
  }

  public static CheckVersionTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CheckVersionTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider, so the caller must pass a ready Retrofit instance.
   */
  public static CheckVersionTaskUsecase newCheckVersionTaskUsecase(Retrofit retrofit) {
    return new CheckVersionTaskUsecase(retrofit);
  }
}
