/*
 * Supplies LogUploadTaskUsecase instances for injection. provideInstance reads the stored Provider
 * of Retrofit, and get calls provideInstance, so each get returns a new use case.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LogUploadTaskUsecase_Factory implements Factory<LogUploadTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public LogUploadTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogUploadTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static LogUploadTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new LogUploadTaskUsecase(retrofitProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is built until get runs.
   */
  public static LogUploadTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LogUploadTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case for callers that already hold a Retrofit and need no provider.
   */
  public static LogUploadTaskUsecase newLogUploadTaskUsecase(Retrofit retrofit) {
    return new LogUploadTaskUsecase(retrofit);
  }
}
