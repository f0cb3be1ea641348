/*
 * Dagger factory for UserOnlineRemindDelTaskUsecase. get delegates to provideInstance, which
 * resolves the Retrofit provider and builds a new use case per call. create wraps a provider in a
 * factory, and newUserOnlineRemindDelTaskUsecase builds directly from a Retrofit already in hand.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * 在线提醒删除
 */
public final class UserOnlineRemindDelTaskUsecase_Factory implements Factory<UserOnlineRemindDelTaskUsecase> {
  /**
   * The provider is held rather than resolved, so Retrofit is looked up only when an instance is
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public UserOnlineRemindDelTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserOnlineRemindDelTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserOnlineRemindDelTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserOnlineRemindDelTaskUsecase(retrofitProvider.get());
  }

  public static UserOnlineRemindDelTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserOnlineRemindDelTaskUsecase_Factory(retrofitProvider);
  }

  public static UserOnlineRemindDelTaskUsecase newUserOnlineRemindDelTaskUsecase(Retrofit retrofit) {
    return new UserOnlineRemindDelTaskUsecase(retrofit);
  }
}
