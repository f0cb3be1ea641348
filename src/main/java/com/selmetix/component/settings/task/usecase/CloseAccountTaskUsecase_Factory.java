/*
 * Produces CloseAccountTaskUsecase instances from a stored Retrofit provider, one new instance per
 * get call, with static helpers that make the factory or the use case directly.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CloseAccountTaskUsecase_Factory implements Factory<CloseAccountTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public CloseAccountTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloseAccountTaskUsecase get() {
    // Delegates to provideInstance, so both paths construct the use case the same way.
    return provideInstance(retrofitProvider);
  }

  public static CloseAccountTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CloseAccountTaskUsecase(retrofitProvider.get());
  }

  public static CloseAccountTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CloseAccountTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Takes a ready Retrofit instead of a provider.
   */
  public static CloseAccountTaskUsecase newCloseAccountTaskUsecase(Retrofit retrofit) {
    return new CloseAccountTaskUsecase(retrofit);
  }
}
