/*
 * Dagger factory for ChatLimitPresenter that holds a Provider of the use case. The instance method
 * get and the static provideInstance both resolve the provider and call the constructor. create
 * wraps a provider in a factory, and newChatLimitPresenter takes a use case the caller has already
 * resolved.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.ChatLimitUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLimitPresenter_Factory implements Factory<ChatLimitPresenter> {
  private final Provider<ChatLimitUsecase> chatLimitUsecaseProvider;

  public ChatLimitPresenter_Factory(Provider<ChatLimitUsecase> chatLimitUsecaseProvider) {
    this.chatLimitUsecaseProvider = chatLimitUsecaseProvider;
  }

  @Override
  public ChatLimitPresenter get() {
    // Each call resolves the provider anew and returns a separate presenter.
    return provideInstance(chatLimitUsecaseProvider);
  }

  public static ChatLimitPresenter provideInstance(
      Provider<ChatLimitUsecase> chatLimitUsecaseProvider) {
    return new ChatLimitPresenter(chatLimitUsecaseProvider.get());
  }

  public static ChatLimitPresenter_Factory create(
      Provider<ChatLimitUsecase> chatLimitUsecaseProvider) {
    return new ChatLimitPresenter_Factory(chatLimitUsecaseProvider);
  }

  /**
   * Bypasses the provider and uses the given use case directly.
   */
  public static ChatLimitPresenter newChatLimitPresenter(ChatLimitUsecase chatLimitUsecase) {
    return new ChatLimitPresenter(chatLimitUsecase);
  }
}
