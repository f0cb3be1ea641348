/*
 * Dagger factory producing RefuseFriendRequestTaskPresenter objects. It stores a provider of
 * RefuseFriendRequestTaskUsecase; get() passes it to provideInstance, which fetches a usecase and
 * constructs the presenter. The static create builds the factory from a provider, and
 * newRefuseFriendRequestTaskPresenter constructs a presenter straight from a usecase without any
 * provider.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.RefuseFriendRequestTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuseFriendRequestTaskPresenter_Factory
    implements Factory<RefuseFriendRequestTaskPresenter> {
  private final Provider<RefuseFriendRequestTaskUsecase> refuseFriendRequestTaskUsecaseProvider;

  public RefuseFriendRequestTaskPresenter_Factory(
      Provider<RefuseFriendRequestTaskUsecase> refuseFriendRequestTaskUsecaseProvider) {
    this.refuseFriendRequestTaskUsecaseProvider = refuseFriendRequestTaskUsecaseProvider;
  }

  /**
   * Unscoped: a fresh presenter on every call.
   */
  @Override
  public RefuseFriendRequestTaskPresenter get() {
    return provideInstance(refuseFriendRequestTaskUsecaseProvider);
  }

  public static RefuseFriendRequestTaskPresenter provideInstance(
      Provider<RefuseFriendRequestTaskUsecase> refuseFriendRequestTaskUsecaseProvider) {
    return new RefuseFriendRequestTaskPresenter(refuseFriendRequestTaskUsecaseProvider.get());
  }

  public static RefuseFriendRequestTaskPresenter_Factory create(
      Provider<RefuseFriendRequestTaskUsecase> refuseFriendRequestTaskUsecaseProvider) {
    return new RefuseFriendRequestTaskPresenter_Factory(refuseFriendRequestTaskUsecaseProvider);
  }

  /**
   * Bypasses the provider, so the caller decides which usecase instance the presenter gets.
   */
  public static RefuseFriendRequestTaskPresenter newRefuseFriendRequestTaskPresenter(
      RefuseFriendRequestTaskUsecase refuseFriendRequestTaskUsecase) {
    return new RefuseFriendRequestTaskPresenter(refuseFriendRequestTaskUsecase);
  }
}
