/*
 * Dagger factory for BuyChatCardTaskUsecase: it holds a Retrofit provider and constructs a usecase
 * from it on demand.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuyChatCardTaskUsecase_Factory implements Factory<BuyChatCardTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public BuyChatCardTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuyChatCardTaskUsecase get() {
    // Delegates to the static provideInstance, so a fresh usecase comes back each time.
    return provideInstance(retrofitProvider);
  }

  public static BuyChatCardTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is read at construction time, not stored in the usecase.
    return new BuyChatCardTaskUsecase(retrofitProvider.get());
  }

  public static BuyChatCardTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Wraps the provider in a new factory; it does not construct a usecase yet.
    return new BuyChatCardTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * For callers that already have a Retrofit, so no provider is needed.
   */
  public static BuyChatCardTaskUsecase newBuyChatCardTaskUsecase(Retrofit retrofit) {
    return new BuyChatCardTaskUsecase(retrofit);
  }
}
