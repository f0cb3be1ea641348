/*
 * Builds HistoryUsersApiProxy objects for the injector from a Provider of HistoryUsersApi; get()
 * delegates to provideInstance, which asks the Provider for the API on every call.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryUsersApiProxy_Factory implements Factory<HistoryUsersApiProxy> {
  private final Provider<HistoryUsersApi> historyUsersApiProvider;

  public HistoryUsersApiProxy_Factory(Provider<HistoryUsersApi> historyUsersApiProvider) {
    this.historyUsersApiProvider = historyUsersApiProvider;
  }

  @Override
  public HistoryUsersApiProxy get() {
    return provideInstance(historyUsersApiProvider);
  }

  /**
   * A new proxy is created per call, so two calls return distinct proxies even if the Provider
   * returns the same API.
   */
  public static HistoryUsersApiProxy provideInstance(
      Provider<HistoryUsersApi> historyUsersApiProvider) {
    return new HistoryUsersApiProxy(historyUsersApiProvider.get());
  }

  public static HistoryUsersApiProxy_Factory create(Provider<HistoryUsersApi> historyUsersApiProvider) {
    return new HistoryUsersApiProxy_Factory(historyUsersApiProvider);
  }

  public static HistoryUsersApiProxy newHistoryUsersApiProxy(HistoryUsersApi historyUsersApi) {
    return new HistoryUsersApiProxy(historyUsersApi);
  }
}
