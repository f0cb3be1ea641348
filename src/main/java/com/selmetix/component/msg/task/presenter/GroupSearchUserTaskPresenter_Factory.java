/*
 * Supplies GroupSearchUserTaskPresenter objects to Dagger through its Factory interface, building
 * each presenter from a usecase obtained from the stored provider. The static methods let code
 * wrap a provider in a factory or build a presenter directly from a usecase it already holds.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GroupSearchUserTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSearchUserTaskPresenter_Factory implements Factory<GroupSearchUserTaskPresenter> {
  private final Provider<GroupSearchUserTaskUsecase> groupSearchUserTaskUsecaseProvider;

  public GroupSearchUserTaskPresenter_Factory(
      Provider<GroupSearchUserTaskUsecase> groupSearchUserTaskUsecaseProvider) {
    this.groupSearchUserTaskUsecaseProvider = groupSearchUserTaskUsecaseProvider;
  }

  @Override
  public GroupSearchUserTaskPresenter get() {
    // Delegates to the static builder, so every get() produces a new presenter and queries the
    // provider again.
    return provideInstance(groupSearchUserTaskUsecaseProvider);
  }

  public static GroupSearchUserTaskPresenter provideInstance(
      Provider<GroupSearchUserTaskUsecase> groupSearchUserTaskUsecaseProvider) {
    return new GroupSearchUserTaskPresenter(groupSearchUserTaskUsecaseProvider.get());
  }

  public static GroupSearchUserTaskPresenter_Factory create(
      Provider<GroupSearchUserTaskUsecase> groupSearchUserTaskUsecaseProvider) {
    return new GroupSearchUserTaskPresenter_Factory(groupSearchUserTaskUsecaseProvider);
  }

  /**
   * Builds directly from a supplied usecase, bypassing any provider.
   */
  public static GroupSearchUserTaskPresenter newGroupSearchUserTaskPresenter(
      GroupSearchUserTaskUsecase groupSearchUserTaskUsecase) {
    return new GroupSearchUserTaskPresenter(groupSearchUserTaskUsecase);
  }
}
