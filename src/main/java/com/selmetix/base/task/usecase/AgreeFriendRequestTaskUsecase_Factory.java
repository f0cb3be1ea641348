/*
 * Supplies AgreeFriendRequestTaskUsecase instances to Dagger. get() pulls a Retrofit from the
 * stored provider and constructs a new use case on every call, with no caching. The static helpers
 * create either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AgreeFriendRequestTaskUsecase_Factory implements Factory<AgreeFriendRequestTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public AgreeFriendRequestTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgreeFriendRequestTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static AgreeFriendRequestTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new AgreeFriendRequestTaskUsecase(retrofitProvider.get());
  }

  public static AgreeFriendRequestTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new AgreeFriendRequestTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider, so the caller must pass a ready Retrofit instance.
   */
  public static AgreeFriendRequestTaskUsecase newAgreeFriendRequestTaskUsecase(
      Retrofit retrofit) {
    return new AgreeFriendRequestTaskUsecase(retrofit);
  }
}
