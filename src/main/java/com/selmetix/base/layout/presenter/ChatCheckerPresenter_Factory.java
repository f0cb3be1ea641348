/*
 * Dagger factory that creates ChatCheckerPresenter from a Provider of its use case. The instance
 * method get and the static provideInstance share one construction path. The static create and
 * newChatCheckerPresenter cover callers that hold only a provider or an already-resolved use case.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.ChatCheckerUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatCheckerPresenter_Factory implements Factory<ChatCheckerPresenter> {
  private final Provider<ChatCheckerUsecase> chatCheckerUsecaseProvider;

  public ChatCheckerPresenter_Factory(Provider<ChatCheckerUsecase> chatCheckerUsecaseProvider) {
    this.chatCheckerUsecaseProvider = chatCheckerUsecaseProvider;
  }

  @Override
  public ChatCheckerPresenter get() {
    // Delegates to provideInstance, so every call asks the provider again and returns a new
    // presenter.
    return provideInstance(chatCheckerUsecaseProvider);
  }

  public static ChatCheckerPresenter provideInstance(
      Provider<ChatCheckerUsecase> chatCheckerUsecaseProvider) {
    return new ChatCheckerPresenter(chatCheckerUsecaseProvider.get());
  }

  public static ChatCheckerPresenter_Factory create(
      Provider<ChatCheckerUsecase> chatCheckerUsecaseProvider) {
    return new ChatCheckerPresenter_Factory(chatCheckerUsecaseProvider);
  }

  /**
   * Skips the provider entirely and wraps the use case the caller passes in.
   */
  public static ChatCheckerPresenter newChatCheckerPresenter(ChatCheckerUsecase chatCheckerUsecase) {
    return new ChatCheckerPresenter(chatCheckerUsecase);
  }
}
