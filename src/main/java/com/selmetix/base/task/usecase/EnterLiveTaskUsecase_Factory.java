/*
 * Supplies EnterLiveTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EnterLiveTaskUsecase_Factory implements Factory<EnterLiveTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public EnterLiveTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnterLiveTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static EnterLiveTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new EnterLiveTaskUsecase(retrofitProvider.get());
  }

  public static EnterLiveTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new EnterLiveTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider, so the caller must pass a ready Retrofit instance.
   */
  public static EnterLiveTaskUsecase newEnterLiveTaskUsecase(Retrofit retrofit) {
    return new EnterLiveTaskUsecase(retrofit);
  }
}
