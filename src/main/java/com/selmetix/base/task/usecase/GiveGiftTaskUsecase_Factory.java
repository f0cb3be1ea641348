/*
 * Builds GiveGiftTaskUsecase objects for Dagger; get(), provideInstance and newGiveGiftTaskUsecase
 * all end in the usecase constructor, differing only in where the Retrofit comes from.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GiveGiftTaskUsecase_Factory implements Factory<GiveGiftTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public GiveGiftTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiveGiftTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Queries the provider each time, so every usecase gets the Retrofit the provider returns at
   * that moment.
   */
  public static GiveGiftTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GiveGiftTaskUsecase(retrofitProvider.get());
  }

  public static GiveGiftTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GiveGiftTaskUsecase_Factory(retrofitProvider);
  }

  public static GiveGiftTaskUsecase newGiveGiftTaskUsecase(Retrofit retrofit) {
    return new GiveGiftTaskUsecase(retrofit);
  }
}
