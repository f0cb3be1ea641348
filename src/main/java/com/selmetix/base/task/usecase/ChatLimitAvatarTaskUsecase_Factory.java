/*
 * Supplies ChatLimitAvatarTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatLimitAvatarTaskUsecase_Factory implements Factory<ChatLimitAvatarTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ChatLimitAvatarTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatLimitAvatarTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static ChatLimitAvatarTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ChatLimitAvatarTaskUsecase(retrofitProvider.get());
  }

  public static ChatLimitAvatarTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ChatLimitAvatarTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider, so the caller must pass a ready Retrofit instance.
   */
  public static ChatLimitAvatarTaskUsecase newChatLimitAvatarTaskUsecase(Retrofit retrofit) {
    return new ChatLimitAvatarTaskUsecase(retrofit);
  }
}
