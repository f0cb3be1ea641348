package com.selmetix.component.login.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StartPageRepository instances for injection. get and provideInstance pull a StartApiProxy
 * from the provider on each call and pass it to the package-private constructor, and
 * newStartPageRepository accepts the proxy directly.
 */
public final class StartPageRepository_Factory implements Factory<StartPageRepository> {
  private final Provider<StartApiProxy> startApiProxyProvider;

  public StartPageRepository_Factory(Provider<StartApiProxy> startApiProxyProvider) {
    this.startApiProxyProvider = startApiProxyProvider;
  }

  @Override
  public StartPageRepository get() {
    return provideInstance(startApiProxyProvider);
  }

  public static StartPageRepository provideInstance(Provider<StartApiProxy> startApiProxyProvider) {
    // Each call yields a new repository, and the provider is asked for its proxy every time.
    return new StartPageRepository(startApiProxyProvider.get());
  }

  public static StartPageRepository_Factory create(Provider<StartApiProxy> startApiProxyProvider) {
    return new StartPageRepository_Factory(startApiProxyProvider);
  }

  public static StartPageRepository newStartPageRepository(StartApiProxy startApiProxy) {
    return new StartPageRepository(startApiProxy);
  }
}
