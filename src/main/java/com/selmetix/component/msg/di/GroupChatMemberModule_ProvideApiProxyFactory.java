/*
 * Wraps GroupChatMemberModule.provideApiProxy as a Dagger Factory: get() takes a Retrofit from the
 * held provider, hands it to the module method and rejects a null result.
 */
package com.selmetix.component.msg.di;

import com.selmetix.component.msg.v.impl.api.GroupChatMemberApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupChatMemberModule_ProvideApiProxyFactory
    implements Factory<GroupChatMemberApiProxy> {
  /**
   * Queried on every get(), so each call builds a new proxy from whatever Retrofit this provider
   * returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GroupChatMemberModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GroupChatMemberApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static GroupChatMemberApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static GroupChatMemberModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new GroupChatMemberModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static GroupChatMemberApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(GroupChatMemberModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
