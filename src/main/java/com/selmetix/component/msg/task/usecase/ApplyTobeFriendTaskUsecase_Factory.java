/*
 * Supplies ApplyTobeFriendTaskUsecase instances to Dagger by taking a Retrofit from the held
 * provider and passing it to the usecase's constructor.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplyTobeFriendTaskUsecase_Factory implements Factory<ApplyTobeFriendTaskUsecase> {
  /**
   * Queried on every get, so each usecase receives whatever Retrofit the provider yields at that
   * moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplyTobeFriendTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplyTobeFriendTaskUsecase get() {
    // Nothing is cached here, so every call builds a new usecase.
    return provideInstance(retrofitProvider);
  }

  public static ApplyTobeFriendTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ApplyTobeFriendTaskUsecase(retrofitProvider.get());
  }

  public static ApplyTobeFriendTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ApplyTobeFriendTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from a Retrofit the caller already holds, with no provider involved.
   */
  public static ApplyTobeFriendTaskUsecase newApplyTobeFriendTaskUsecase(Retrofit retrofit) {
    return new ApplyTobeFriendTaskUsecase(retrofit);
  }
}
