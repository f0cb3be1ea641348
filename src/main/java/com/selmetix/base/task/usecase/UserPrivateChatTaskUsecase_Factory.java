/*
 * Dagger factory for UserPrivateChatTaskUsecase: it holds a Retrofit provider, and each get()
 * pulls one Retrofit from it and passes it to a freshly constructed usecase.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserPrivateChatTaskUsecase_Factory implements Factory<UserPrivateChatTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserPrivateChatTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPrivateChatTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserPrivateChatTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserPrivateChatTaskUsecase(retrofitProvider.get());
  }

  public static UserPrivateChatTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserPrivateChatTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from a Retrofit the caller already has, with no provider involved; like
   * get(), it returns a new object each time.
   */
  public static UserPrivateChatTaskUsecase newUserPrivateChatTaskUsecase(Retrofit retrofit) {
    return new UserPrivateChatTaskUsecase(retrofit);
  }
}
