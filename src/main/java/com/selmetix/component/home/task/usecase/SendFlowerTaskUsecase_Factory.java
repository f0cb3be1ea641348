/*
 * Supplies SendFlowerTaskUsecase objects to Dagger. get forwards to provideInstance, which takes a
 * Retrofit from the held provider and constructs a new usecase. create builds the factory from a
 * provider, and newSendFlowerTaskUsecase builds one from a Retrofit given directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SendFlowerTaskUsecase_Factory implements Factory<SendFlowerTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public SendFlowerTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SendFlowerTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Reads the provider on every call and keeps no instance, so each call yields a separate
   * usecase.
   */
  public static SendFlowerTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new SendFlowerTaskUsecase(retrofitProvider.get());
  }

  public static SendFlowerTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SendFlowerTaskUsecase_Factory(retrofitProvider);
  }

  public static SendFlowerTaskUsecase newSendFlowerTaskUsecase(Retrofit retrofit) {
    return new SendFlowerTaskUsecase(retrofit);
  }
}
