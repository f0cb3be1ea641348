/*
 * Creates CheckPopupsUsecase objects for Dagger. The get method pulls a Retrofit from the stored
 * provider each time, create wraps a provider in a new factory, and newCheckPopupsUsecase builds
 * directly from a Retrofit.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckPopupsUsecase_Factory implements Factory<CheckPopupsUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckPopupsUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckPopupsUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static CheckPopupsUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CheckPopupsUsecase(retrofitProvider.get());
  }

  public static CheckPopupsUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CheckPopupsUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider and builds straight from the given Retrofit, for callers that already hold
   * one.
   */
  public static CheckPopupsUsecase newCheckPopupsUsecase(Retrofit retrofit) {
    return new CheckPopupsUsecase(retrofit);
  }
}
