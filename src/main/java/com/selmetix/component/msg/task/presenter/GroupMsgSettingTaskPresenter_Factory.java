/*
 * Supplies GroupMsgSettingTaskPresenter objects to Dagger through its Factory interface, building
 * each presenter from a usecase taken from the stored provider. The static helpers create a
 * factory around a provider, or a presenter around a usecase the caller already holds.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GroupMsgSettingTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMsgSettingTaskPresenter_Factory implements Factory<GroupMsgSettingTaskPresenter> {
  private final Provider<GroupMsgSettingTaskUsecase> groupMsgSettingTaskUsecaseProvider;

  public GroupMsgSettingTaskPresenter_Factory(
      Provider<GroupMsgSettingTaskUsecase> groupMsgSettingTaskUsecaseProvider) {
    this.groupMsgSettingTaskUsecaseProvider = groupMsgSettingTaskUsecaseProvider;
  }

  @Override
  public GroupMsgSettingTaskPresenter get() {
    // Delegates to the static builder, so every call yields a new presenter and a fresh provider
    // lookup.
    return provideInstance(groupMsgSettingTaskUsecaseProvider);
  }

  public static GroupMsgSettingTaskPresenter provideInstance(
      Provider<GroupMsgSettingTaskUsecase> groupMsgSettingTaskUsecaseProvider) {
    return new GroupMsgSettingTaskPresenter(groupMsgSettingTaskUsecaseProvider.get());
  }

  public static GroupMsgSettingTaskPresenter_Factory create(
      Provider<GroupMsgSettingTaskUsecase> groupMsgSettingTaskUsecaseProvider) {
    return new GroupMsgSettingTaskPresenter_Factory(groupMsgSettingTaskUsecaseProvider);
  }

  /**
   * Builds the presenter from a usecase handed in directly, with no provider involved.
   */
  public static GroupMsgSettingTaskPresenter newGroupMsgSettingTaskPresenter(
      GroupMsgSettingTaskUsecase groupMsgSettingTaskUsecase) {
    return new GroupMsgSettingTaskPresenter(groupMsgSettingTaskUsecase);
  }
}
