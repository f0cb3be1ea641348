/*
 * Supplies ActivityListTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityListTaskUsecase_Factory implements Factory<ActivityListTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ActivityListTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityListTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static ActivityListTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ActivityListTaskUsecase(retrofitProvider.get());
  }

  public static ActivityListTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ActivityListTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider: the caller passes the Retrofit instance itself.
   */
  public static ActivityListTaskUsecase newActivityListTaskUsecase(Retrofit retrofit) {
    return new ActivityListTaskUsecase(retrofit);
  }
}
