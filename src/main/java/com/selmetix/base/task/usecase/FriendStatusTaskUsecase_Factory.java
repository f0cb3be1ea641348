/*
 * Supplies FriendStatusTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FriendStatusTaskUsecase_Factory implements Factory<FriendStatusTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public FriendStatusTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FriendStatusTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static FriendStatusTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new FriendStatusTaskUsecase(retrofitProvider.get());
  }

  public static FriendStatusTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FriendStatusTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider: the caller passes the Retrofit instance itself.
   */
  public static FriendStatusTaskUsecase newFriendStatusTaskUsecase(Retrofit retrofit) {
    return new FriendStatusTaskUsecase(retrofit);
  }
}
