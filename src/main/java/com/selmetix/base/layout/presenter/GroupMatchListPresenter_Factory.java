/*
 * Dagger factory that creates GroupMatchListPresenter from a Provider of its use case. The
 * instance method get forwards to the static provideInstance, which resolves the provider and
 * calls the constructor. The static create wraps a provider in a factory, while
 * newGroupMatchListPresenter builds from a use case the caller already resolved.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.GroupMatchListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMatchListPresenter_Factory implements Factory<GroupMatchListPresenter> {
  private final Provider<GroupMatchListUsecase> groupMatchListUsecaseProvider;

  public GroupMatchListPresenter_Factory(
      Provider<GroupMatchListUsecase> groupMatchListUsecaseProvider) {
    this.groupMatchListUsecaseProvider = groupMatchListUsecaseProvider;
  }

  @Override
  public GroupMatchListPresenter get() {
    // Every call resolves the provider once more and yields a separate presenter instance.
    return provideInstance(groupMatchListUsecaseProvider);
  }

  public static GroupMatchListPresenter provideInstance(
      Provider<GroupMatchListUsecase> groupMatchListUsecaseProvider) {
    return new GroupMatchListPresenter(groupMatchListUsecaseProvider.get());
  }

  public static GroupMatchListPresenter_Factory create(
      Provider<GroupMatchListUsecase> groupMatchListUsecaseProvider) {
    return new GroupMatchListPresenter_Factory(groupMatchListUsecaseProvider);
  }

  /**
   * Bypasses the provider and hands the given use case straight to the constructor.
   */
  public static GroupMatchListPresenter newGroupMatchListPresenter(
      GroupMatchListUsecase groupMatchListUsecase) {
    return new GroupMatchListPresenter(groupMatchListUsecase);
  }
}
