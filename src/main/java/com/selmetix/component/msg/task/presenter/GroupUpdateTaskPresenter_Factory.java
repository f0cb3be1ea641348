/*
 * Supplies GroupUpdateTaskPresenter objects to Dagger through its Factory interface, building each
 * presenter from a usecase that the held provider returns. Static helpers create a factory around
 * a provider or a presenter around a ready usecase.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GroupUpdateTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupUpdateTaskPresenter_Factory implements Factory<GroupUpdateTaskPresenter> {
  private final Provider<GroupUpdateTaskUsecase> groupUpdateTaskUsecaseProvider;

  public GroupUpdateTaskPresenter_Factory(
      Provider<GroupUpdateTaskUsecase> groupUpdateTaskUsecaseProvider) {
    this.groupUpdateTaskUsecaseProvider = groupUpdateTaskUsecaseProvider;
  }

  @Override
  public GroupUpdateTaskPresenter get() {
    // Each call goes through provideInstance and returns a separate, newly built presenter.
    return provideInstance(groupUpdateTaskUsecaseProvider);
  }

  public static GroupUpdateTaskPresenter provideInstance(
      Provider<GroupUpdateTaskUsecase> groupUpdateTaskUsecaseProvider) {
    return new GroupUpdateTaskPresenter(groupUpdateTaskUsecaseProvider.get());
  }

  public static GroupUpdateTaskPresenter_Factory create(
      Provider<GroupUpdateTaskUsecase> groupUpdateTaskUsecaseProvider) {
    return new GroupUpdateTaskPresenter_Factory(groupUpdateTaskUsecaseProvider);
  }

  /**
   * Takes the usecase directly, with no provider involved.
   */
  public static GroupUpdateTaskPresenter newGroupUpdateTaskPresenter(
      GroupUpdateTaskUsecase groupUpdateTaskUsecase) {
    return new GroupUpdateTaskPresenter(groupUpdateTaskUsecase);
  }
}
