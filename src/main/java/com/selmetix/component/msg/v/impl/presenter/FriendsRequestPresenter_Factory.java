/*
 * Dagger factory for FriendsRequestPresenter. get() defers to provideInstance(), which asks the
 * stored provider for a FriendsRequestUsecase and builds a new presenter on each call. create()
 * wraps a provider in a factory, and newFriendsRequestPresenter() accepts a use case the caller
 * already holds.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.FriendsRequestUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsRequestPresenter_Factory
    implements Factory<FriendsRequestPresenter> {
  /**
   * Asked again for each presenter, so whether presenters share a use case depends on the
   * provider's binding.
   */
  private final Provider<FriendsRequestUsecase> friendsRequestUsecaseProvider;

  public FriendsRequestPresenter_Factory(
      Provider<FriendsRequestUsecase> friendsRequestUsecaseProvider) {
    this.friendsRequestUsecaseProvider = friendsRequestUsecaseProvider;
  }

  @Override
  public FriendsRequestPresenter get() {
    return provideInstance(friendsRequestUsecaseProvider);
  }

  public static FriendsRequestPresenter provideInstance(
      Provider<FriendsRequestUsecase> friendsRequestUsecaseProvider) {
    return new FriendsRequestPresenter(friendsRequestUsecaseProvider.get());
  }

  public static FriendsRequestPresenter_Factory create(
      Provider<FriendsRequestUsecase> friendsRequestUsecaseProvider) {
    return new FriendsRequestPresenter_Factory(friendsRequestUsecaseProvider);
  }

  /**
   * Builds directly from the given use case without any provider.
   */
  public static FriendsRequestPresenter newFriendsRequestPresenter(
      FriendsRequestUsecase friendsRequestUsecase) {
    return new FriendsRequestPresenter(friendsRequestUsecase);
  }
}
