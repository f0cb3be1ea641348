/*
 * Dagger Factory that builds FriendsRequestApiProxy either through a held FriendsRequestApi
 * provider or from a supplied FriendsRequestApi; provideInstance is static so it can be called
 * with just a provider.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsRequestApiProxy_Factory implements Factory<FriendsRequestApiProxy> {
  private final Provider<FriendsRequestApi> friendsRequestApiProvider;

  public FriendsRequestApiProxy_Factory(Provider<FriendsRequestApi> friendsRequestApiProvider) {
    this.friendsRequestApiProvider = friendsRequestApiProvider;
  }

  @Override
  public FriendsRequestApiProxy get() {
    // Nothing is cached: each call resolves the provider and returns a new proxy.
    return provideInstance(friendsRequestApiProvider);
  }

  public static FriendsRequestApiProxy provideInstance(
      Provider<FriendsRequestApi> friendsRequestApiProvider) {
    return new FriendsRequestApiProxy(friendsRequestApiProvider.get());
  }

  public static FriendsRequestApiProxy_Factory create(
      Provider<FriendsRequestApi> friendsRequestApiProvider) {
    return new FriendsRequestApiProxy_Factory(friendsRequestApiProvider);
  }

  /**
   * Direct path that needs no provider.
   */
  public static FriendsRequestApiProxy newFriendsRequestApiProxy(
      FriendsRequestApi friendsRequestApi) {
    return new FriendsRequestApiProxy(friendsRequestApi);
  }
}
