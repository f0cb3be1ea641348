/*
 * Dagger factory for DayInvitePicTaskUsecase. Both get and provideInstance ask the Retrofit
 * provider for a value on every call and return a new usecase each time, with nothing cached here.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DayInvitePicTaskUsecase_Factory implements Factory<DayInvitePicTaskUsecase> {
  /**
   * Stored as given and not read until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DayInvitePicTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DayInvitePicTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DayInvitePicTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DayInvitePicTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without reading it; no usecase is built yet.
   */
  public static DayInvitePicTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DayInvitePicTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds straight from a supplied Retrofit and uses no provider.
   */
  public static DayInvitePicTaskUsecase newDayInvitePicTaskUsecase(Retrofit retrofit) {
    return new DayInvitePicTaskUsecase(retrofit);
  }
}
