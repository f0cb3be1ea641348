/*
 * Dagger factory that builds UserLikeMsgSendTaskUsecase from a Retrofit provider. get and
 * provideInstance resolve the provider on every call, so each call yields a new use case.
 * newUserLikeMsgSendTaskUsecase takes a Retrofit that has already been resolved.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserLikeMsgSendTaskUsecase_Factory implements Factory<UserLikeMsgSendTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserLikeMsgSendTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserLikeMsgSendTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserLikeMsgSendTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is resolved here rather than when the factory is created, so Retrofit is
    // fetched only when an instance is requested.
    return new UserLikeMsgSendTaskUsecase(retrofitProvider.get());
  }

  public static UserLikeMsgSendTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserLikeMsgSendTaskUsecase_Factory(retrofitProvider);
  }

  public static UserLikeMsgSendTaskUsecase newUserLikeMsgSendTaskUsecase(Retrofit retrofit) {
    return new UserLikeMsgSendTaskUsecase(retrofit);
  }
}
