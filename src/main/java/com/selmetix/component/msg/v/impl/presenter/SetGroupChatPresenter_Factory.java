/*
 * Dagger Factory for SetGroupChatPresenter holding a Provider of SetGroupChatUsecase. get()
 * fetches a use case from it and builds a new presenter, while the static create and
 * newSetGroupChatPresenter helpers build the factory or a presenter without an existing factory
 * instance.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.SetGroupChatUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGroupChatPresenter_Factory implements Factory<SetGroupChatPresenter> {
  private final Provider<SetGroupChatUsecase> setGroupChatUsecaseProvider;

  public SetGroupChatPresenter_Factory(
      Provider<SetGroupChatUsecase> setGroupChatUsecaseProvider) {
    this.setGroupChatUsecaseProvider = setGroupChatUsecaseProvider;
  }

  @Override
  public SetGroupChatPresenter get() {
    return provideInstance(setGroupChatUsecaseProvider);
  }

  public static SetGroupChatPresenter provideInstance(
      Provider<SetGroupChatUsecase> setGroupChatUsecaseProvider) {
    return new SetGroupChatPresenter(setGroupChatUsecaseProvider.get());
  }

  public static SetGroupChatPresenter_Factory create(
      Provider<SetGroupChatUsecase> setGroupChatUsecaseProvider) {
    return new SetGroupChatPresenter_Factory(setGroupChatUsecaseProvider);
  }

  /**
   * Takes a use case already in hand, so no Provider is involved on this path.
   */
  public static SetGroupChatPresenter newSetGroupChatPresenter(
      SetGroupChatUsecase setGroupChatUsecase) {
    return new SetGroupChatPresenter(setGroupChatUsecase);
  }
}
