/*
 * Builds H5SevenInviteSendGiftTaskUsecase objects for dependency injection from a Provider of
 * Retrofit. get and provideInstance make a new use case on every call, and create and the static
 * constructor helper give two other ways to get one.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class H5SevenInviteSendGiftTaskUsecase_Factory implements Factory<H5SevenInviteSendGiftTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public H5SevenInviteSendGiftTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public H5SevenInviteSendGiftTaskUsecase get() {
    // Nothing is cached here, so each get call asks the provider again and returns a separate
    // instance.
    return provideInstance(retrofitProvider);
  }

  public static H5SevenInviteSendGiftTaskUsecase provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return new H5SevenInviteSendGiftTaskUsecase(retrofitProvider.get());
  }

  public static H5SevenInviteSendGiftTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new H5SevenInviteSendGiftTaskUsecase_Factory(retrofitProvider);
  }

  public static H5SevenInviteSendGiftTaskUsecase newH5SevenInviteSendGiftTaskUsecase(
      Retrofit retrofit) {
    return new H5SevenInviteSendGiftTaskUsecase(retrofit);
  }
}
