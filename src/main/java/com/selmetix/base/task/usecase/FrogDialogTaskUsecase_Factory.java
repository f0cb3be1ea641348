/*
 * Supplies FrogDialogTaskUsecase objects to dependency injection: get() routes through
 * provideInstance, which asks the held Retrofit provider for a Retrofit and builds a new usecase
 * each time, so no instance is cached here.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FrogDialogTaskUsecase_Factory implements Factory<FrogDialogTaskUsecase> {
  /**
   * Queried once per get() call, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public FrogDialogTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FrogDialogTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static FrogDialogTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new FrogDialogTaskUsecase(retrofitProvider.get());
  }

  public static FrogDialogTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FrogDialogTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider and wraps a Retrofit the caller already holds.
   */
  public static FrogDialogTaskUsecase newFrogDialogTaskUsecase(Retrofit retrofit) {
    return new FrogDialogTaskUsecase(retrofit);
  }
}
