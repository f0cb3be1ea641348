/*
 * Supplies ChatCheckerUsecase instances to Dagger: get() delegates to provideInstance, which asks
 * the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatCheckerUsecase_Factory implements Factory<ChatCheckerUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ChatCheckerUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatCheckerUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static ChatCheckerUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ChatCheckerUsecase(retrofitProvider.get());
  }

  public static ChatCheckerUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ChatCheckerUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static ChatCheckerUsecase newChatCheckerUsecase(Retrofit retrofit) {
    return new ChatCheckerUsecase(retrofit);
  }
}
