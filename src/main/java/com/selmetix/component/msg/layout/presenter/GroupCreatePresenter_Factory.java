/*
 * Supplies GroupCreatePresenter instances for Dagger from a Provider of GroupCreateUsecase. get()
 * routes through provideInstance, which obtains a usecase from the provider and constructs a new
 * presenter with it. create builds a factory around a provider, and newGroupCreatePresenter
 * creates a presenter from a usecase with no provider involved.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.component.msg.layout.usecase.GroupCreateUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupCreatePresenter_Factory implements Factory<GroupCreatePresenter> {
  private final Provider<GroupCreateUsecase> groupCreateUsecaseProvider;

  public GroupCreatePresenter_Factory(Provider<GroupCreateUsecase> groupCreateUsecaseProvider) {
    this.groupCreateUsecaseProvider = groupCreateUsecaseProvider;
  }

  @Override
  public GroupCreatePresenter get() {
    return provideInstance(groupCreateUsecaseProvider);
  }

  public static GroupCreatePresenter provideInstance(
      Provider<GroupCreateUsecase> groupCreateUsecaseProvider) {
    // A fresh presenter is built on each call, with no caching here.
    return new GroupCreatePresenter(groupCreateUsecaseProvider.get());
  }

  public static GroupCreatePresenter_Factory create(
      Provider<GroupCreateUsecase> groupCreateUsecaseProvider) {
    return new GroupCreatePresenter_Factory(groupCreateUsecaseProvider);
  }

  public static GroupCreatePresenter newGroupCreatePresenter(GroupCreateUsecase groupCreateUsecase) {
    return new GroupCreatePresenter(groupCreateUsecase);
  }
}
