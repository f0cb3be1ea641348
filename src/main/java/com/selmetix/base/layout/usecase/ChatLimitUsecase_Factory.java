/*
 * Supplies ChatLimitUsecase instances to Dagger: get() delegates to provideInstance, which asks
 * the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatLimitUsecase_Factory implements Factory<ChatLimitUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ChatLimitUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatLimitUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static ChatLimitUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ChatLimitUsecase(retrofitProvider.get());
  }

  public static ChatLimitUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ChatLimitUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static ChatLimitUsecase newChatLimitUsecase(Retrofit retrofit) {
    return new ChatLimitUsecase(retrofit);
  }
}
