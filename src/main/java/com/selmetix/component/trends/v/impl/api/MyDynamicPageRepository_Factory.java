/*
 * Dagger factory for MyDynamicPageRepository that resolves the api proxy from a provider and
 * passes it to the package-private constructor, which only same-package code can reach.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDynamicPageRepository_Factory implements Factory<MyDynamicPageRepository> {
  private final Provider<MyDynamicApiProxy> myDynamicApiProxyProvider;

  public MyDynamicPageRepository_Factory(Provider<MyDynamicApiProxy> myDynamicApiProxyProvider) {
    this.myDynamicApiProxyProvider = myDynamicApiProxyProvider;
  }

  @Override
  public MyDynamicPageRepository get() {
    // Builds a new repository on every call, so any sharing must come from scoping elsewhere.
    return provideInstance(myDynamicApiProxyProvider);
  }

  public static MyDynamicPageRepository provideInstance(
      Provider<MyDynamicApiProxy> myDynamicApiProxyProvider) {
    // The proxy provider is queried once per repository built.
    return new MyDynamicPageRepository(myDynamicApiProxyProvider.get());
  }

  public static MyDynamicPageRepository_Factory create(
      Provider<MyDynamicApiProxy> myDynamicApiProxyProvider) {
    return new MyDynamicPageRepository_Factory(myDynamicApiProxyProvider);
  }

  public static MyDynamicPageRepository newMyDynamicPageRepository(
      MyDynamicApiProxy myDynamicApiProxy) {
    // Builds directly from an existing proxy, skipping the provider.
    return new MyDynamicPageRepository(myDynamicApiProxy);
  }
}
