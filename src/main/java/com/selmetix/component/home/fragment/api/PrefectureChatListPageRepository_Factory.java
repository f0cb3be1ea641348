/*
 * Supplies PrefectureChatListPageRepository instances for Dagger. Each get or provideInstance call
 * asks the Provider for a proxy and constructs a new repository with it, so no instance is kept.
 * create builds the factory around a provider, and newPrefectureChatListPageRepository constructs
 * from a ready proxy. Sharing the package gives it access to the repository's package-private
 * constructor.
 */
package com.selmetix.component.home.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureChatListPageRepository_Factory implements Factory<PrefectureChatListPageRepository> {
  private final Provider<PrefectureChatListApiProxy> prefectureChatListApiProxyProvider;

  public PrefectureChatListPageRepository_Factory(
      Provider<PrefectureChatListApiProxy> prefectureChatListApiProxyProvider) {
    this.prefectureChatListApiProxyProvider = prefectureChatListApiProxyProvider;
  }

  @Override
  public PrefectureChatListPageRepository get() {
    return provideInstance(prefectureChatListApiProxyProvider);
  }

  public static PrefectureChatListPageRepository provideInstance(
      Provider<PrefectureChatListApiProxy> prefectureChatListApiProxyProvider) {
    return new PrefectureChatListPageRepository(prefectureChatListApiProxyProvider.get());
  }

  public static PrefectureChatListPageRepository_Factory create(
      Provider<PrefectureChatListApiProxy> prefectureChatListApiProxyProvider) {
    return new PrefectureChatListPageRepository_Factory(prefectureChatListApiProxyProvider);
  }

  public static PrefectureChatListPageRepository newPrefectureChatListPageRepository(
      PrefectureChatListApiProxy prefectureChatListApiProxy) {
    return new PrefectureChatListPageRepository(prefectureChatListApiProxy);
  }
}
