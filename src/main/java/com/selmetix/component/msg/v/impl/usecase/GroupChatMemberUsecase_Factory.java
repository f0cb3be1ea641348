/*
 * Turns a GroupChatMemberPageRepository provider into GroupChatMemberUsecase instances for Dagger.
 * get hands the stored provider to provideInstance, which resolves it and calls the constructor.
 * newGroupChatMemberUsecase does the same from a repository passed in directly.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.component.msg.v.impl.api.GroupChatMemberPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatMemberUsecase_Factory implements Factory<GroupChatMemberUsecase> {
  private final Provider<GroupChatMemberPageRepository> pageRepositoryProvider;

  public GroupChatMemberUsecase_Factory(
      Provider<GroupChatMemberPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public GroupChatMemberUsecase get() {
    // Builds a fresh usecase each time and asks the provider again each time.
    return provideInstance(pageRepositoryProvider);
  }

  public static GroupChatMemberUsecase provideInstance(
      Provider<GroupChatMemberPageRepository> pageRepositoryProvider) {
    return new GroupChatMemberUsecase(pageRepositoryProvider.get());
  }

  public static GroupChatMemberUsecase_Factory create(
      Provider<GroupChatMemberPageRepository> pageRepositoryProvider) {
    // Wraps the provider only; resolution waits until get.
    return new GroupChatMemberUsecase_Factory(pageRepositoryProvider);
  }

  public static GroupChatMemberUsecase newGroupChatMemberUsecase(
      GroupChatMemberPageRepository pageRepository) {
    return new GroupChatMemberUsecase(pageRepository);
  }
}
