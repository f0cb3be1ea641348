/*
 * Builds StartApiProxy instances for injection. get and provideInstance take a StartApi from the
 * provider on every call and construct a new proxy, while newStartApiProxy takes the api directly.
 */
package com.selmetix.component.login.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartApiProxy_Factory implements Factory<StartApiProxy> {
  private final Provider<StartApi> startApiProvider;

  public StartApiProxy_Factory(Provider<StartApi> startApiProvider) {
    this.startApiProvider = startApiProvider;
  }

  @Override
  public StartApiProxy get() {
    return provideInstance(startApiProvider);
  }

  public static StartApiProxy provideInstance(Provider<StartApi> startApiProvider) {
    // A new proxy is created on every call, and no instance is cached here.
    return new StartApiProxy(startApiProvider.get());
  }

  public static StartApiProxy_Factory create(Provider<StartApi> startApiProvider) {
    return new StartApiProxy_Factory(startApiProvider);
  }

  public static StartApiProxy newStartApiProxy(StartApi startApi) {
    return new StartApiProxy(startApi);
  }
}
