/*
 * Lets Dagger obtain QgktApiProxy. get() reads a Retrofit from the stored provider and calls
 * QgktModule.provideApiProxy through proxyProvideApiProxy, which throws on null. create wraps a
 * provider in a new factory for component code.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.QgktApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class QgktModule_ProvideApiProxyFactory implements Factory<QgktApiProxy> {
  /**
   * The provider is resolved again on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public QgktModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QgktApiProxy get() {
    // Each call builds a separate proxy.
    return provideInstance(retrofitProvider);
  }

  public static QgktApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static QgktModule_ProvideApiProxyFactory create(Provider<Retrofit> retrofitProvider) {
    return new QgktModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static QgktApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        QgktModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
