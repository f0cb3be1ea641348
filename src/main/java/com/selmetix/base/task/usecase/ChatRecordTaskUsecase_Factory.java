/*
 * Supplies ChatRecordTaskUsecase instances to Dagger. get() pulls a Retrofit from the stored
 * provider and constructs a new use case on every call, with no caching. The static helpers create
 * either the factory or a use case directly.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChatRecordTaskUsecase_Factory implements Factory<ChatRecordTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ChatRecordTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatRecordTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static ChatRecordTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ChatRecordTaskUsecase(retrofitProvider.get());
  }

  public static ChatRecordTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ChatRecordTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider: the caller passes the Retrofit instance itself.
   */
  public static ChatRecordTaskUsecase newChatRecordTaskUsecase(Retrofit retrofit) {
    return new ChatRecordTaskUsecase(retrofit);
  }
}
