/*
 * Supplies DynamicsPraiseTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsPraiseTaskUsecase_Factory implements Factory<DynamicsPraiseTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsPraiseTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsPraiseTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsPraiseTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsPraiseTaskUsecase(retrofitProvider.get());
  }

  public static DynamicsPraiseTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsPraiseTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider: the caller passes the Retrofit instance itself.
   */
  public static DynamicsPraiseTaskUsecase newDynamicsPraiseTaskUsecase(Retrofit retrofit) {
    return new DynamicsPraiseTaskUsecase(retrofit);
  }
}
