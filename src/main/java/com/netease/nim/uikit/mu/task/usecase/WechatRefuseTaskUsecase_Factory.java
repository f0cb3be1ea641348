/*
 * Dagger factory for WechatRefuseTaskUsecase, holding a Retrofit provider and creating a new
 * usecase from it on each get.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WechatRefuseTaskUsecase_Factory implements Factory<WechatRefuseTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public WechatRefuseTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WechatRefuseTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Called by get; it fetches the Retrofit only when each usecase is built, not when the factory
   * is created.
   */
  public static WechatRefuseTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new WechatRefuseTaskUsecase(retrofitProvider.get());
  }

  public static WechatRefuseTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new WechatRefuseTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from a given Retrofit without any provider.
   */
  public static WechatRefuseTaskUsecase newWechatRefuseTaskUsecase(Retrofit retrofit) {
    return new WechatRefuseTaskUsecase(retrofit);
  }
}
