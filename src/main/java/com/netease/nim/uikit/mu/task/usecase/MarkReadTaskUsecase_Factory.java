/*
 * Dagger factory for MarkReadTaskUsecase that keeps a Retrofit provider and builds one new usecase
 * from it per get call.
 */
package com.netease.nim.uikit.mu.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MarkReadTaskUsecase_Factory implements Factory<MarkReadTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public MarkReadTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarkReadTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Asks the provider for a Retrofit on each call and wraps it, so scoping or reuse is left to the
   * provider.
   */
  public static MarkReadTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new MarkReadTaskUsecase(retrofitProvider.get());
  }

  public static MarkReadTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MarkReadTaskUsecase_Factory(retrofitProvider);
  }

  public static MarkReadTaskUsecase newMarkReadTaskUsecase(Retrofit retrofit) {
    return new MarkReadTaskUsecase(retrofit);
  }
}
