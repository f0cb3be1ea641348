/*
 * Gives dependency injection a way to build GetAppDialogTaskUsecase: get() delegates to
 * provideInstance, which pulls a Retrofit from the stored provider and constructs a new usecase
 * each time.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetAppDialogTaskUsecase_Factory implements Factory<GetAppDialogTaskUsecase> {
  /**
   * Read lazily; the constructor only keeps the reference.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetAppDialogTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetAppDialogTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetAppDialogTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetAppDialogTaskUsecase(retrofitProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static GetAppDialogTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetAppDialogTaskUsecase_Factory(retrofitProvider);
  }

  public static GetAppDialogTaskUsecase newGetAppDialogTaskUsecase(Retrofit retrofit) {
    return new GetAppDialogTaskUsecase(retrofit);
  }
}
