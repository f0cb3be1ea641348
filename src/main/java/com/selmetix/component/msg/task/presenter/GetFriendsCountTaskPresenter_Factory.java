/*
 * Supplies GetFriendsCountTaskPresenter objects to Dagger through its Factory interface, building
 * each presenter from a usecase taken from the provider it holds. The static helpers cover the two
 * other entry points: wrapping a provider in a factory, or building a presenter straight from a
 * usecase.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GetFriendsCountTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriendsCountTaskPresenter_Factory implements Factory<GetFriendsCountTaskPresenter> {
  private final Provider<GetFriendsCountTaskUsecase> getFriendsCountTaskUsecaseProvider;

  public GetFriendsCountTaskPresenter_Factory(
      Provider<GetFriendsCountTaskUsecase> getFriendsCountTaskUsecaseProvider) {
    this.getFriendsCountTaskUsecaseProvider = getFriendsCountTaskUsecaseProvider;
  }

  @Override
  public GetFriendsCountTaskPresenter get() {
    // Delegates to the static builder, so each call yields a new presenter and asks the provider
    // for a usecase again; nothing is cached here.
    return provideInstance(getFriendsCountTaskUsecaseProvider);
  }

  public static GetFriendsCountTaskPresenter provideInstance(
      Provider<GetFriendsCountTaskUsecase> getFriendsCountTaskUsecaseProvider) {
    return new GetFriendsCountTaskPresenter(getFriendsCountTaskUsecaseProvider.get());
  }

  public static GetFriendsCountTaskPresenter_Factory create(
      Provider<GetFriendsCountTaskUsecase> getFriendsCountTaskUsecaseProvider) {
    return new GetFriendsCountTaskPresenter_Factory(getFriendsCountTaskUsecaseProvider);
  }

  /**
   * Bypasses the provider and wraps a usecase the caller already holds.
   */
  public static GetFriendsCountTaskPresenter newGetFriendsCountTaskPresenter(
      GetFriendsCountTaskUsecase getFriendsCountTaskUsecase) {
    return new GetFriendsCountTaskPresenter(getFriendsCountTaskUsecase);
  }
}
