/*
 * Dagger factory for GroupChatMemberPresenter. get() and provideInstance() fetch a
 * GroupChatMemberUsecase from the stored provider each time and construct a new presenter with it.
 * create() wraps a provider in a factory, and newGroupChatMemberPresenter() builds a presenter
 * from a use case the caller already holds.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.GroupChatMemberUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatMemberPresenter_Factory
    implements Factory<GroupChatMemberPresenter> {
  /**
   * Read once per presenter created; this factory keeps no instance.
   */
  private final Provider<GroupChatMemberUsecase> groupChatMemberUsecaseProvider;

  public GroupChatMemberPresenter_Factory(
      Provider<GroupChatMemberUsecase> groupChatMemberUsecaseProvider) {
    this.groupChatMemberUsecaseProvider = groupChatMemberUsecaseProvider;
  }

  @Override
  public GroupChatMemberPresenter get() {
    return provideInstance(groupChatMemberUsecaseProvider);
  }

  public static GroupChatMemberPresenter provideInstance(
      Provider<GroupChatMemberUsecase> groupChatMemberUsecaseProvider) {
    return new GroupChatMemberPresenter(groupChatMemberUsecaseProvider.get());
  }

  public static GroupChatMemberPresenter_Factory create(
      Provider<GroupChatMemberUsecase> groupChatMemberUsecaseProvider) {
    return new GroupChatMemberPresenter_Factory(groupChatMemberUsecaseProvider);
  }

  /**
   * Takes the use case directly instead of a provider.
   */
  public static GroupChatMemberPresenter newGroupChatMemberPresenter(
      GroupChatMemberUsecase groupChatMemberUsecase) {
    return new GroupChatMemberPresenter(groupChatMemberUsecase);
  }
}
