/*
 * Dagger factory for UserFriendAgreeTaskUsecase: get() delegates to provideInstance, which pulls a
 * Retrofit from the stored provider and constructs a new usecase, so every get() returns a fresh
 * object.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserFriendAgreeTaskUsecase_Factory implements Factory<UserFriendAgreeTaskUsecase> {
  /**
   * Read only when an instance is built, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserFriendAgreeTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFriendAgreeTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserFriendAgreeTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserFriendAgreeTaskUsecase(retrofitProvider.get());
  }

  public static UserFriendAgreeTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserFriendAgreeTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds directly from a Retrofit, without a provider.
   */
  public static UserFriendAgreeTaskUsecase newUserFriendAgreeTaskUsecase(Retrofit retrofit) {
    return new UserFriendAgreeTaskUsecase(retrofit);
  }
}
