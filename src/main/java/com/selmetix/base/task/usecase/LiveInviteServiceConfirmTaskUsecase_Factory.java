/*
 * Builds LiveInviteServiceConfirmTaskUsecase objects for injection from a Provider of Retrofit.
 * get and provideInstance build a new instance on each call, create wraps a provider, and the last
 * static method builds one straight from a Retrofit.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiveInviteServiceConfirmTaskUsecase_Factory implements Factory<LiveInviteServiceConfirmTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public LiveInviteServiceConfirmTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LiveInviteServiceConfirmTaskUsecase get() {
    // The provider is asked again on every get, and no instance is kept between calls.
    return provideInstance(retrofitProvider);
  }

  public static LiveInviteServiceConfirmTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new LiveInviteServiceConfirmTaskUsecase(retrofitProvider.get());
  }

  public static LiveInviteServiceConfirmTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new LiveInviteServiceConfirmTaskUsecase_Factory(retrofitProvider);
  }

  public static LiveInviteServiceConfirmTaskUsecase newLiveInviteServiceConfirmTaskUsecase(
      Retrofit retrofit) {
    return new LiveInviteServiceConfirmTaskUsecase(retrofit);
  }
}
