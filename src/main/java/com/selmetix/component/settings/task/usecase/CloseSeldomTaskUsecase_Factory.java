/*
 * Supplies CloseSeldomTaskUsecase objects: it holds a Retrofit provider and, on every get, builds
 * a new use case around a Retrofit fetched from it.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloseSeldomTaskUsecase_Factory implements Factory<CloseSeldomTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public CloseSeldomTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloseSeldomTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Static, so it can be used without a factory instance; it still reads the provider once per
   * call.
   */
  public static CloseSeldomTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CloseSeldomTaskUsecase(retrofitProvider.get());
  }

  public static CloseSeldomTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CloseSeldomTaskUsecase_Factory(retrofitProvider);
  }

  public static CloseSeldomTaskUsecase newCloseSeldomTaskUsecase(Retrofit retrofit) {
    return new CloseSeldomTaskUsecase(retrofit);
  }
}
