/*
 * Supplies GroupDelUserTaskPresenter objects to Dagger through its Factory interface, building
 * each presenter from a usecase obtained from the stored provider. The static methods let code
 * create the factory from a provider or build a presenter straight from a usecase.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GroupDelUserTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDelUserTaskPresenter_Factory implements Factory<GroupDelUserTaskPresenter> {
  private final Provider<GroupDelUserTaskUsecase> groupDelUserTaskUsecaseProvider;

  public GroupDelUserTaskPresenter_Factory(
      Provider<GroupDelUserTaskUsecase> groupDelUserTaskUsecaseProvider) {
    this.groupDelUserTaskUsecaseProvider = groupDelUserTaskUsecaseProvider;
  }

  @Override
  public GroupDelUserTaskPresenter get() {
    // Delegates to the static builder; every call produces a new presenter rather than a shared
    // one.
    return provideInstance(groupDelUserTaskUsecaseProvider);
  }

  public static GroupDelUserTaskPresenter provideInstance(
      Provider<GroupDelUserTaskUsecase> groupDelUserTaskUsecaseProvider) {
    return new GroupDelUserTaskPresenter(groupDelUserTaskUsecaseProvider.get());
  }

  public static GroupDelUserTaskPresenter_Factory create(
      Provider<GroupDelUserTaskUsecase> groupDelUserTaskUsecaseProvider) {
    return new GroupDelUserTaskPresenter_Factory(groupDelUserTaskUsecaseProvider);
  }

  /**
   * Accepts an existing usecase, so no provider is needed.
   */
  public static GroupDelUserTaskPresenter newGroupDelUserTaskPresenter(
      GroupDelUserTaskUsecase groupDelUserTaskUsecase) {
    return new GroupDelUserTaskPresenter(groupDelUserTaskUsecase);
  }
}
