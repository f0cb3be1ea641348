/*
 * Dagger factory for UserFriendDelTaskUsecase: it keeps a Retrofit provider and, on each get(),
 * fetches a Retrofit from it and builds a new usecase; create() wraps a provider in a factory.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserFriendDelTaskUsecase_Factory implements Factory<UserFriendDelTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserFriendDelTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFriendDelTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserFriendDelTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserFriendDelTaskUsecase(retrofitProvider.get());
  }

  public static UserFriendDelTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserFriendDelTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from a Retrofit already in hand, bypassing the provider.
   */
  public static UserFriendDelTaskUsecase newUserFriendDelTaskUsecase(Retrofit retrofit) {
    return new UserFriendDelTaskUsecase(retrofit);
  }
}
