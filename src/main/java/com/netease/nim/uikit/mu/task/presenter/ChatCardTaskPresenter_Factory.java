/*
 * Dagger factory for ChatCardTaskPresenter whose instance get() forwards to the static
 * provideInstance, which resolves the use case provider and calls the constructor.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.ChatCardTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCardTaskPresenter_Factory implements Factory<ChatCardTaskPresenter> {
  private final Provider<ChatCardTaskUsecase> chatCardTaskUsecaseProvider;

  public ChatCardTaskPresenter_Factory(Provider<ChatCardTaskUsecase> chatCardTaskUsecaseProvider) {
    this.chatCardTaskUsecaseProvider = chatCardTaskUsecaseProvider;
  }

  @Override
  public ChatCardTaskPresenter get() {
    return provideInstance(chatCardTaskUsecaseProvider);
  }

  /**
   * Calls provider.get() once per presenter, so the presenter receives whatever use case the
   * provider yields at that moment; nothing is cached here.
   */
  public static ChatCardTaskPresenter provideInstance(
      Provider<ChatCardTaskUsecase> chatCardTaskUsecaseProvider) {
    return new ChatCardTaskPresenter(chatCardTaskUsecaseProvider.get());
  }

  public static ChatCardTaskPresenter_Factory create(
      Provider<ChatCardTaskUsecase> chatCardTaskUsecaseProvider) {
    return new ChatCardTaskPresenter_Factory(chatCardTaskUsecaseProvider);
  }

  /**
   * Direct construction path for callers that already hold a ChatCardTaskUsecase.
   */
  public static ChatCardTaskPresenter newChatCardTaskPresenter(
      ChatCardTaskUsecase chatCardTaskUsecase) {
    return new ChatCardTaskPresenter(chatCardTaskUsecase);
  }
}
