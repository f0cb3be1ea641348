/*
 * Dagger factory for QgktPageRepository that resolves the proxy from a provider and calls the
 * package-private constructor.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QgktPageRepository_Factory implements Factory<QgktPageRepository> {
  private final Provider<QgktApiProxy> qgktApiProxyProvider;

  public QgktPageRepository_Factory(Provider<QgktApiProxy> qgktApiProxyProvider) {
    this.qgktApiProxyProvider = qgktApiProxyProvider;
  }

  @Override
  public QgktPageRepository get() {
    // A new repository is built on every call, so sharing needs scoping elsewhere.
    return provideInstance(qgktApiProxyProvider);
  }

  public static QgktPageRepository provideInstance(Provider<QgktApiProxy> qgktApiProxyProvider) {
    // The proxy provider is queried once for each repository built.
    return new QgktPageRepository(qgktApiProxyProvider.get());
  }

  public static QgktPageRepository_Factory create(Provider<QgktApiProxy> qgktApiProxyProvider) {
    return new QgktPageRepository_Factory(qgktApiProxyProvider);
  }

  public static QgktPageRepository newQgktPageRepository(QgktApiProxy qgktApiProxy) {
    // Builds straight from an existing proxy.
    return new QgktPageRepository(qgktApiProxy);
  }
}
