/*
 * Supplies GetNotificationSettingTaskUsecase objects for injection: a Retrofit provider is stored
 * and asked again on each get, so every call returns a new use case.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetNotificationSettingTaskUsecase_Factory implements Factory<GetNotificationSettingTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GetNotificationSettingTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetNotificationSettingTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetNotificationSettingTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new GetNotificationSettingTaskUsecase(retrofitProvider.get());
  }

  /**
   * Stores the provider only, and Retrofit is resolved later.
   */
  public static GetNotificationSettingTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new GetNotificationSettingTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Used when a Retrofit is already at hand.
   */
  public static GetNotificationSettingTaskUsecase newGetNotificationSettingTaskUsecase(
      Retrofit retrofit) {
    return new GetNotificationSettingTaskUsecase(retrofit);
  }
}
