/*
 * Dagger factory for UserOnlineRemindTaskUsecase: get() hands the stored provider to
 * provideInstance, which fetches a Retrofit and constructs a new usecase, so no instance is shared
 * between calls.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserOnlineRemindTaskUsecase_Factory implements Factory<UserOnlineRemindTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserOnlineRemindTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserOnlineRemindTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserOnlineRemindTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserOnlineRemindTaskUsecase(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; nothing is fetched from it until get() runs.
   */
  public static UserOnlineRemindTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserOnlineRemindTaskUsecase_Factory(retrofitProvider);
  }

  public static UserOnlineRemindTaskUsecase newUserOnlineRemindTaskUsecase(Retrofit retrofit) {
    return new UserOnlineRemindTaskUsecase(retrofit);
  }
}
