/*
 * Dagger factory for GroupListPresenter that holds a Provider of the use case. get and the static
 * provideInstance share the resolve-then-construct step. create wraps a provider, and
 * newGroupListPresenter constructs from a use case the caller has already obtained.
 */
package com.selmetix.base.layout.presenter;

import com.selmetix.base.layout.usecase.GroupListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
  private final Provider<GroupListUsecase> groupListUsecaseProvider;

  public GroupListPresenter_Factory(Provider<GroupListUsecase> groupListUsecaseProvider) {
    this.groupListUsecaseProvider = groupListUsecaseProvider;
  }

  @Override
  public GroupListPresenter get() {
    // Delegates to provideInstance, so the provider is queried on every call and each presenter is
    // new.
    return provideInstance(groupListUsecaseProvider);
  }

  public static GroupListPresenter provideInstance(
      Provider<GroupListUsecase> groupListUsecaseProvider) {
    return new GroupListPresenter(groupListUsecaseProvider.get());
  }

  public static GroupListPresenter_Factory create(
      Provider<GroupListUsecase> groupListUsecaseProvider) {
    return new GroupListPresenter_Factory(groupListUsecaseProvider);
  }

  /**
   * Constructs directly from the argument, with no provider involved.
   */
  public static GroupListPresenter newGroupListPresenter(GroupListUsecase groupListUsecase) {
    return new GroupListPresenter(groupListUsecase);
  }
}
