/*
 * Dagger factory for DirectedPushSettingTaskUsecase. Both get and provideInstance ask the Retrofit
 * provider for a value on every call and return a new usecase each time, with nothing cached in
 * this class.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DirectedPushSettingTaskUsecase_Factory implements Factory<DirectedPushSettingTaskUsecase> {
  /**
   * Stored as given and not read until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DirectedPushSettingTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectedPushSettingTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DirectedPushSettingTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DirectedPushSettingTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without reading it, so no usecase or Retrofit is obtained yet.
   */
  public static DirectedPushSettingTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DirectedPushSettingTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds straight from a supplied Retrofit and uses no provider.
   */
  public static DirectedPushSettingTaskUsecase newDirectedPushSettingTaskUsecase(Retrofit retrofit) {
    return new DirectedPushSettingTaskUsecase(retrofit);
  }
}
