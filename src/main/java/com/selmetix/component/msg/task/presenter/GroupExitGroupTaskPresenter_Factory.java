/*
 * Supplies GroupExitGroupTaskPresenter objects to Dagger through its Factory interface, building
 * each presenter from a usecase that the held provider returns. Static helpers wrap a provider in
 * a new factory or build a presenter from a usecase the caller passes in.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GroupExitGroupTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupExitGroupTaskPresenter_Factory implements Factory<GroupExitGroupTaskPresenter> {
  private final Provider<GroupExitGroupTaskUsecase> groupExitGroupTaskUsecaseProvider;

  public GroupExitGroupTaskPresenter_Factory(
      Provider<GroupExitGroupTaskUsecase> groupExitGroupTaskUsecaseProvider) {
    this.groupExitGroupTaskUsecaseProvider = groupExitGroupTaskUsecaseProvider;
  }

  @Override
  public GroupExitGroupTaskPresenter get() {
    // Each get() goes through provideInstance, fetching a usecase from the provider and returning
    // a new presenter.
    return provideInstance(groupExitGroupTaskUsecaseProvider);
  }

  public static GroupExitGroupTaskPresenter provideInstance(
      Provider<GroupExitGroupTaskUsecase> groupExitGroupTaskUsecaseProvider) {
    return new GroupExitGroupTaskPresenter(groupExitGroupTaskUsecaseProvider.get());
  }

  public static GroupExitGroupTaskPresenter_Factory create(
      Provider<GroupExitGroupTaskUsecase> groupExitGroupTaskUsecaseProvider) {
    return new GroupExitGroupTaskPresenter_Factory(groupExitGroupTaskUsecaseProvider);
  }

  /**
   * Direct construction from a supplied usecase, bypassing the provider.
   */
  public static GroupExitGroupTaskPresenter newGroupExitGroupTaskPresenter(
      GroupExitGroupTaskUsecase groupExitGroupTaskUsecase) {
    return new GroupExitGroupTaskPresenter(groupExitGroupTaskUsecase);
  }
}
