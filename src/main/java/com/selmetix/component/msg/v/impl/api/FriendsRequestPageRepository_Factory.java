/*
 * Dagger Factory for FriendsRequestPageRepository, holding a FriendsRequestApiProxy provider and
 * placed in the repository's package so the package-private constructor is reachable.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsRequestPageRepository_Factory implements Factory<FriendsRequestPageRepository> {
  private final Provider<FriendsRequestApiProxy> friendsRequestApiProxyProvider;

  public FriendsRequestPageRepository_Factory(
      Provider<FriendsRequestApiProxy> friendsRequestApiProxyProvider) {
    this.friendsRequestApiProxyProvider = friendsRequestApiProxyProvider;
  }

  @Override
  public FriendsRequestPageRepository get() {
    // Delegates to provideInstance, which pulls one proxy per call and wraps it in a new
    // repository.
    return provideInstance(friendsRequestApiProxyProvider);
  }

  public static FriendsRequestPageRepository provideInstance(
      Provider<FriendsRequestApiProxy> friendsRequestApiProxyProvider) {
    return new FriendsRequestPageRepository(friendsRequestApiProxyProvider.get());
  }

  /**
   * Stores the provider only; no proxy is created until get runs.
   */
  public static FriendsRequestPageRepository_Factory create(
      Provider<FriendsRequestApiProxy> friendsRequestApiProxyProvider) {
    return new FriendsRequestPageRepository_Factory(friendsRequestApiProxyProvider);
  }

  /**
   * Builds directly from a given proxy.
   */
  public static FriendsRequestPageRepository newFriendsRequestPageRepository(
      FriendsRequestApiProxy friendsRequestApiProxy) {
    return new FriendsRequestPageRepository(friendsRequestApiProxy);
  }
}
