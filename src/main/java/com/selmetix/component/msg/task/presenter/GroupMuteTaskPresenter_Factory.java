/*
 * Supplies GroupMuteTaskPresenter objects to Dagger through its Factory interface, building each
 * presenter from a usecase taken from the held provider. Static helpers wrap a provider in a
 * factory or build a presenter from a ready usecase.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GroupMuteTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMuteTaskPresenter_Factory implements Factory<GroupMuteTaskPresenter> {
  private final Provider<GroupMuteTaskUsecase> groupMuteTaskUsecaseProvider;

  public GroupMuteTaskPresenter_Factory(
      Provider<GroupMuteTaskUsecase> groupMuteTaskUsecaseProvider) {
    this.groupMuteTaskUsecaseProvider = groupMuteTaskUsecaseProvider;
  }

  @Override
  public GroupMuteTaskPresenter get() {
    // Each call returns a new presenter built through provideInstance.
    return provideInstance(groupMuteTaskUsecaseProvider);
  }

  public static GroupMuteTaskPresenter provideInstance(
      Provider<GroupMuteTaskUsecase> groupMuteTaskUsecaseProvider) {
    return new GroupMuteTaskPresenter(groupMuteTaskUsecaseProvider.get());
  }

  public static GroupMuteTaskPresenter_Factory create(
      Provider<GroupMuteTaskUsecase> groupMuteTaskUsecaseProvider) {
    return new GroupMuteTaskPresenter_Factory(groupMuteTaskUsecaseProvider);
  }

  /**
   * Uses a caller-supplied usecase instead of a provider.
   */
  public static GroupMuteTaskPresenter newGroupMuteTaskPresenter(
      GroupMuteTaskUsecase groupMuteTaskUsecase) {
    return new GroupMuteTaskPresenter(groupMuteTaskUsecase);
  }
}
