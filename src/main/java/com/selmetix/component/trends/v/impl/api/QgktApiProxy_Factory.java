/*
 * Dagger factory that creates QgktApiProxy from a provider of QgktApi, per get() call or through
 * the static helpers.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QgktApiProxy_Factory implements Factory<QgktApiProxy> {
  private final Provider<QgktApi> qgktApiProvider;

  public QgktApiProxy_Factory(Provider<QgktApi> qgktApiProvider) {
    this.qgktApiProvider = qgktApiProvider;
  }

  @Override
  public QgktApiProxy get() {
    // Builds a new proxy each call; the provider controls api sharing.
    return provideInstance(qgktApiProvider);
  }

  public static QgktApiProxy provideInstance(Provider<QgktApi> qgktApiProvider) {
    return new QgktApiProxy(qgktApiProvider.get());
  }

  public static QgktApiProxy_Factory create(Provider<QgktApi> qgktApiProvider) {
    return new QgktApiProxy_Factory(qgktApiProvider);
  }

  public static QgktApiProxy newQgktApiProxy(QgktApi qgktApi) {
    // Builds from an api the caller already holds.
    return new QgktApiProxy(qgktApi);
  }
}
