/*
 * Creates MuNotificationLogoutTaskUsecase objects for injection from a Provider of Retrofit. get
 * delegates to provideInstance, which asks the provider for a Retrofit and builds a new use case.
 * create offers construction through a provider, and the last static method builds one directly
 * from a Retrofit.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MuNotificationLogoutTaskUsecase_Factory implements Factory<MuNotificationLogoutTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public MuNotificationLogoutTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MuNotificationLogoutTaskUsecase get() {
    // No instance is kept, so every get returns a new object.
    return provideInstance(retrofitProvider);
  }

  public static MuNotificationLogoutTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new MuNotificationLogoutTaskUsecase(retrofitProvider.get());
  }

  public static MuNotificationLogoutTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new MuNotificationLogoutTaskUsecase_Factory(retrofitProvider);
  }

  public static MuNotificationLogoutTaskUsecase newMuNotificationLogoutTaskUsecase(
      Retrofit retrofit) {
    return new MuNotificationLogoutTaskUsecase(retrofit);
  }
}
