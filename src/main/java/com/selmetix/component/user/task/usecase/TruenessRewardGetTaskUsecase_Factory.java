/*
 * Builds TruenessRewardGetTaskUsecase objects for Dagger from a Provider of Retrofit. get
 * delegates to provideInstance, and both provideInstance and newTruenessRewardGetTaskUsecase call
 * the same constructor: one takes Retrofit from the provider, the other takes it directly.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruenessRewardGetTaskUsecase_Factory implements Factory<TruenessRewardGetTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public TruenessRewardGetTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TruenessRewardGetTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static TruenessRewardGetTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is asked again on each call and a new usecase is returned every time, so this
    // factory caches no instance.
    return new TruenessRewardGetTaskUsecase(retrofitProvider.get());
  }

  public static TruenessRewardGetTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TruenessRewardGetTaskUsecase_Factory(retrofitProvider);
  }

  public static TruenessRewardGetTaskUsecase newTruenessRewardGetTaskUsecase(Retrofit retrofit) {
    return new TruenessRewardGetTaskUsecase(retrofit);
  }
}
