/*
 * Dagger factory for UserSettingTaskUsecase: get() delegates to provideInstance, which asks the
 * stored provider for a Retrofit and builds a new usecase from it on every call.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserSettingTaskUsecase_Factory implements Factory<UserSettingTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserSettingTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserSettingTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static UserSettingTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserSettingTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps a provider in a factory without fetching from it; a Retrofit is first requested when
   * get() runs.
   */
  public static UserSettingTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserSettingTaskUsecase_Factory(retrofitProvider);
  }

  public static UserSettingTaskUsecase newUserSettingTaskUsecase(Retrofit retrofit) {
    return new UserSettingTaskUsecase(retrofit);
  }
}
