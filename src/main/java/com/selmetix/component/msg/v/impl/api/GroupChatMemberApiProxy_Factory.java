/*
 * Dagger Factory for GroupChatMemberApiProxy; the instance path resolves a stored provider, and
 * newGroupChatMemberApiProxy builds from a GroupChatMemberApi passed in.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatMemberApiProxy_Factory implements Factory<GroupChatMemberApiProxy> {
  /**
   * Resolved on every get call, not once at construction.
   */
  private final Provider<GroupChatMemberApi> groupChatMemberApiProvider;

  public GroupChatMemberApiProxy_Factory(Provider<GroupChatMemberApi> groupChatMemberApiProvider) {
    this.groupChatMemberApiProvider = groupChatMemberApiProvider;
  }

  @Override
  public GroupChatMemberApiProxy get() {
    // Because the provider is asked each time, repeated calls yield distinct proxies rather than
    // one shared instance.
    return provideInstance(groupChatMemberApiProvider);
  }

  public static GroupChatMemberApiProxy provideInstance(
      Provider<GroupChatMemberApi> groupChatMemberApiProvider) {
    return new GroupChatMemberApiProxy(groupChatMemberApiProvider.get());
  }

  /**
   * Keeps the provider unresolved until get is called.
   */
  public static GroupChatMemberApiProxy_Factory create(
      Provider<GroupChatMemberApi> groupChatMemberApiProvider) {
    return new GroupChatMemberApiProxy_Factory(groupChatMemberApiProvider);
  }

  public static GroupChatMemberApiProxy newGroupChatMemberApiProxy(
      GroupChatMemberApi groupChatMemberApi) {
    return new GroupChatMemberApiProxy(groupChatMemberApi);
  }
}
