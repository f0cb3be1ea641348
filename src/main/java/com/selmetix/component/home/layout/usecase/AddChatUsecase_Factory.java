/*
 * Dagger factory that builds AddChatUsecase, either from a Retrofit provider or from a Retrofit
 * instance passed in directly.
 */
package com.selmetix.component.home.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddChatUsecase_Factory implements Factory<AddChatUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public AddChatUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddChatUsecase get() {
    // Each call pulls Retrofit from the provider and returns a new use case, so nothing is cached
    // here.
    return provideInstance(retrofitProvider);
  }

  public static AddChatUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new AddChatUsecase(retrofitProvider.get());
  }

  public static AddChatUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AddChatUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider for callers that already have a Retrofit instance.
   */
  public static AddChatUsecase newAddChatUsecase(Retrofit retrofit) {
    return new AddChatUsecase(retrofit);
  }
}
