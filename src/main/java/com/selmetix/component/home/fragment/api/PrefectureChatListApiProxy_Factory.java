/*
 * Builds PrefectureChatListApiProxy instances for Dagger from a Provider of the Retrofit
 * interface. get and provideInstance ask the provider for an API on every call and build a new
 * proxy around it, so this class caches nothing. create wraps a provider in a new factory, and
 * newPrefectureChatListApiProxy skips the provider and uses an API instance directly.
 */
package com.selmetix.component.home.fragment.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureChatListApiProxy_Factory implements Factory<PrefectureChatListApiProxy> {
  private final Provider<PrefectureChatListApi> prefectureChatListApiProvider;

  public PrefectureChatListApiProxy_Factory(
      Provider<PrefectureChatListApi> prefectureChatListApiProvider) {
    this.prefectureChatListApiProvider = prefectureChatListApiProvider;
  }

  @Override
  public PrefectureChatListApiProxy get() {
    return provideInstance(prefectureChatListApiProvider);
  }

  public static PrefectureChatListApiProxy provideInstance(
      Provider<PrefectureChatListApi> prefectureChatListApiProvider) {
    return new PrefectureChatListApiProxy(prefectureChatListApiProvider.get());
  }

  public static PrefectureChatListApiProxy_Factory create(
      Provider<PrefectureChatListApi> prefectureChatListApiProvider) {
    return new PrefectureChatListApiProxy_Factory(prefectureChatListApiProvider);
  }

  public static PrefectureChatListApiProxy newPrefectureChatListApiProxy(
      PrefectureChatListApi prefectureChatListApi) {
    return new PrefectureChatListApiProxy(prefectureChatListApi);
  }
}
