/*
 * Produces HistoryUsersPageRepository instances for the injector, pulling the proxy from a
 * Provider when each repository is built; static helpers make either the factory or a repository
 * from a ready proxy.
 */
package com.selmetix.component.msg.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryUsersPageRepository_Factory implements Factory<HistoryUsersPageRepository> {
  private final Provider<HistoryUsersApiProxy> historyUsersApiProxyProvider;

  public HistoryUsersPageRepository_Factory(
      Provider<HistoryUsersApiProxy> historyUsersApiProxyProvider) {
    this.historyUsersApiProxyProvider = historyUsersApiProxyProvider;
  }

  @Override
  public HistoryUsersPageRepository get() {
    // Uses the shared static path so that injector calls and direct provideInstance calls build
    // the repository the same way.
    return provideInstance(historyUsersApiProxyProvider);
  }

  public static HistoryUsersPageRepository provideInstance(
      Provider<HistoryUsersApiProxy> historyUsersApiProxyProvider) {
    return new HistoryUsersPageRepository(historyUsersApiProxyProvider.get());
  }

  public static HistoryUsersPageRepository_Factory create(
      Provider<HistoryUsersApiProxy> historyUsersApiProxyProvider) {
    return new HistoryUsersPageRepository_Factory(historyUsersApiProxyProvider);
  }

  /**
   * For callers that already hold a proxy and have no Provider.
   */
  public static HistoryUsersPageRepository newHistoryUsersPageRepository(
      HistoryUsersApiProxy historyUsersApiProxy) {
    return new HistoryUsersPageRepository(historyUsersApiProxy);
  }
}
