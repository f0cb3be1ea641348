/*
 * Supplies BannerEventTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BannerEventTaskUsecase_Factory implements Factory<BannerEventTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public BannerEventTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BannerEventTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static BannerEventTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new BannerEventTaskUsecase(retrofitProvider.get());
  }

  public static BannerEventTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new BannerEventTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider: the caller passes the Retrofit instance itself.
   */
  public static BannerEventTaskUsecase newBannerEventTaskUsecase(Retrofit retrofit) {
    return new BannerEventTaskUsecase(retrofit);
  }
}
