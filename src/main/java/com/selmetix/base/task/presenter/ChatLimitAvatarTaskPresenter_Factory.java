/*
 * Dagger Factory producing ChatLimitAvatarTaskPresenter. get resolves the stored Provider and
 * calls the constructor, create builds the factory around a provider, and the two static builders
 * create presenters directly.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.ChatLimitAvatarTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLimitAvatarTaskPresenter_Factory
    implements Factory<ChatLimitAvatarTaskPresenter> {
  /**
   * Stored once and resolved on every get rather than at construction.
   */
  private final Provider<ChatLimitAvatarTaskUsecase> chatLimitAvatarTaskUsecaseProvider;

  public ChatLimitAvatarTaskPresenter_Factory(
      Provider<ChatLimitAvatarTaskUsecase> chatLimitAvatarTaskUsecaseProvider) {
    this.chatLimitAvatarTaskUsecaseProvider = chatLimitAvatarTaskUsecaseProvider;
  }

  @Override
  public ChatLimitAvatarTaskPresenter get() {
    // Returns a distinct presenter object on each call, since provideInstance always uses new.
    return provideInstance(chatLimitAvatarTaskUsecaseProvider);
  }

  public static ChatLimitAvatarTaskPresenter provideInstance(
      Provider<ChatLimitAvatarTaskUsecase> chatLimitAvatarTaskUsecaseProvider) {
    return new ChatLimitAvatarTaskPresenter(chatLimitAvatarTaskUsecaseProvider.get());
  }

  public static ChatLimitAvatarTaskPresenter_Factory create(
      Provider<ChatLimitAvatarTaskUsecase> chatLimitAvatarTaskUsecaseProvider) {
    return new ChatLimitAvatarTaskPresenter_Factory(chatLimitAvatarTaskUsecaseProvider);
  }

  public static ChatLimitAvatarTaskPresenter newChatLimitAvatarTaskPresenter(
      ChatLimitAvatarTaskUsecase useCase) {
    // Makes the same constructor call as provideInstance, but the caller supplies the use case.
    return new ChatLimitAvatarTaskPresenter(useCase);
  }
}
