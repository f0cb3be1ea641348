/*
 * Supplies FriendStatusTaskPresenter objects to Dagger: get forwards the stored Provider to
 * provideInstance, which pulls a usecase and calls the injected constructor, while create and
 * newFriendStatusTaskPresenter let callers start from a provider or from a usecase they already
 * hold.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.FriendStatusTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendStatusTaskPresenter_Factory implements Factory<FriendStatusTaskPresenter> {
  private final Provider<FriendStatusTaskUsecase> friendStatusTaskUsecaseProvider;

  public FriendStatusTaskPresenter_Factory(Provider<FriendStatusTaskUsecase> friendStatusTaskUsecaseProvider) {  
    this.friendStatusTaskUsecaseProvider = friendStatusTaskUsecaseProvider;
  }

  @Override
  public FriendStatusTaskPresenter get() {  
    // Keeps no presenter, so each call returns a new one; whether the usecases are shared depends
    // on how the provider is scoped.
    return provideInstance(friendStatusTaskUsecaseProvider);
  }

  public static FriendStatusTaskPresenter provideInstance(Provider<FriendStatusTaskUsecase> friendStatusTaskUsecaseProvider) {  
    return new FriendStatusTaskPresenter(friendStatusTaskUsecaseProvider.get());
  }

  public static FriendStatusTaskPresenter_Factory create(Provider<FriendStatusTaskUsecase> friendStatusTaskUsecaseProvider) {  
    return new FriendStatusTaskPresenter_Factory(friendStatusTaskUsecaseProvider);
  }

  /**
   * Bypasses any provider and uses the given usecase directly.
   */
  public static FriendStatusTaskPresenter newFriendStatusTaskPresenter(FriendStatusTaskUsecase friendStatusTaskUsecase) {  
    return new FriendStatusTaskPresenter(friendStatusTaskUsecase);
  }
}
