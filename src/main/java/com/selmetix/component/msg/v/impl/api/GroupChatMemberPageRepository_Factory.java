/*
 * Dagger Factory that creates GroupChatMemberPageRepository from a GroupChatMemberApiProxy
 * provider; it sits in the same package so it can reach the package-private constructor.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatMemberPageRepository_Factory implements Factory<GroupChatMemberPageRepository> {
  private final Provider<GroupChatMemberApiProxy> groupChatMemberApiProxyProvider;

  public GroupChatMemberPageRepository_Factory(
      Provider<GroupChatMemberApiProxy> groupChatMemberApiProxyProvider) {
    this.groupChatMemberApiProxyProvider = groupChatMemberApiProxyProvider;
  }

  @Override
  public GroupChatMemberPageRepository get() {
    // Each call requests a proxy and wraps it in a fresh repository, so nothing is shared between
    // calls.
    return provideInstance(groupChatMemberApiProxyProvider);
  }

  public static GroupChatMemberPageRepository provideInstance(
      Provider<GroupChatMemberApiProxy> groupChatMemberApiProxyProvider) {
    return new GroupChatMemberPageRepository(groupChatMemberApiProxyProvider.get());
  }

  /**
   * The provider is only stored here; resolution is deferred to get.
   */
  public static GroupChatMemberPageRepository_Factory create(
      Provider<GroupChatMemberApiProxy> groupChatMemberApiProxyProvider) {
    return new GroupChatMemberPageRepository_Factory(groupChatMemberApiProxyProvider);
  }

  /**
   * Constructs from an existing proxy without a provider.
   */
  public static GroupChatMemberPageRepository newGroupChatMemberPageRepository(
      GroupChatMemberApiProxy groupChatMemberApiProxy) {
    return new GroupChatMemberPageRepository(groupChatMemberApiProxy);
  }
}
