/*
 * Creates CloseOnlinePushTaskUsecase instances for injection from a Retrofit provider, building a
 * fresh use case on each get.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloseOnlinePushTaskUsecase_Factory implements Factory<CloseOnlinePushTaskUsecase> {
  /**
   * Kept for the factory's lifetime and asked again on every get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CloseOnlinePushTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloseOnlinePushTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static CloseOnlinePushTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new CloseOnlinePushTaskUsecase(retrofitProvider.get());
  }

  /**
   * Only stores the provider; no Retrofit is fetched until get or provideInstance runs.
   */
  public static CloseOnlinePushTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new CloseOnlinePushTaskUsecase_Factory(retrofitProvider);
  }

  public static CloseOnlinePushTaskUsecase newCloseOnlinePushTaskUsecase(Retrofit retrofit) {
    return new CloseOnlinePushTaskUsecase(retrofit);
  }
}
