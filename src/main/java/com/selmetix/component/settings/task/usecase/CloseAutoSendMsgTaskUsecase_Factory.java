/*
 * Supplies CloseAutoSendMsgTaskUsecase objects: the Retrofit provider given at construction is
 * queried on every get, so each call yields a new use case.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloseAutoSendMsgTaskUsecase_Factory implements Factory<CloseAutoSendMsgTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public CloseAutoSendMsgTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloseAutoSendMsgTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Calls retrofitProvider.get() once per use case built; whether the same Retrofit comes back
   * each time is up to the provider.
   */
  public static CloseAutoSendMsgTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new CloseAutoSendMsgTaskUsecase(retrofitProvider.get());
  }

  public static CloseAutoSendMsgTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new CloseAutoSendMsgTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case directly, without a provider.
   */
  public static CloseAutoSendMsgTaskUsecase newCloseAutoSendMsgTaskUsecase(Retrofit retrofit) {
    return new CloseAutoSendMsgTaskUsecase(retrofit);
  }
}
