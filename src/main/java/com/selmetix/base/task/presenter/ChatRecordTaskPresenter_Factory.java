/*
 * Dagger Factory for ChatRecordTaskPresenter that holds a Provider of ChatRecordTaskUsecase and
 * resolves it only when a presenter is requested.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.ChatRecordTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRecordTaskPresenter_Factory implements Factory<ChatRecordTaskPresenter> {
  private final Provider<ChatRecordTaskUsecase> chatRecordTaskUsecaseProvider;

  public ChatRecordTaskPresenter_Factory(
      Provider<ChatRecordTaskUsecase> chatRecordTaskUsecaseProvider) {
    this.chatRecordTaskUsecaseProvider = chatRecordTaskUsecaseProvider;
  }

  @Override
  public ChatRecordTaskPresenter get() {
    // Each call yields a new presenter with a use case fresh from the provider.
    return provideInstance(chatRecordTaskUsecaseProvider);
  }

  public static ChatRecordTaskPresenter provideInstance(
      Provider<ChatRecordTaskUsecase> chatRecordTaskUsecaseProvider) {
    return new ChatRecordTaskPresenter(chatRecordTaskUsecaseProvider.get());
  }

  public static ChatRecordTaskPresenter_Factory create(
      Provider<ChatRecordTaskUsecase> chatRecordTaskUsecaseProvider) {
    // Stores the provider without resolving it.
    return new ChatRecordTaskPresenter_Factory(chatRecordTaskUsecaseProvider);
  }

  /**
   * Lets callers build the presenter from a use case they already have, bypassing the provider.
   */
  public static ChatRecordTaskPresenter newChatRecordTaskPresenter(ChatRecordTaskUsecase useCase) {
    return new ChatRecordTaskPresenter(useCase);
  }
}
