/*
 * Dagger Factory producing DynamicCommentListPageRepository. It sits in the same package, so it
 * can call the package-private constructor. get() goes through provideInstance, which resolves the
 * proxy provider on every call. create() builds the factory around a provider, and
 * newDynamicCommentListPageRepository constructs a repository from a proxy the caller already has.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicCommentListPageRepository_Factory
    implements Factory<DynamicCommentListPageRepository> {
  private final Provider<DynamicCommentListApiProxy> dynamicCommentListApiProxyProvider;

  public DynamicCommentListPageRepository_Factory(
      Provider<DynamicCommentListApiProxy> dynamicCommentListApiProxyProvider) {
    this.dynamicCommentListApiProxyProvider = dynamicCommentListApiProxyProvider;
  }

  @Override
  public DynamicCommentListPageRepository get() {
    return provideInstance(dynamicCommentListApiProxyProvider);
  }

  public static DynamicCommentListPageRepository provideInstance(
      Provider<DynamicCommentListApiProxy> dynamicCommentListApiProxyProvider) {
    // This line adds no scoping, so whether repositories share one proxy depends only on the
    // provider passed in.
    return new DynamicCommentListPageRepository(dynamicCommentListApiProxyProvider.get());
  }

  public static DynamicCommentListPageRepository_Factory create(
      Provider<DynamicCommentListApiProxy> dynamicCommentListApiProxyProvider) {
    return new DynamicCommentListPageRepository_Factory(dynamicCommentListApiProxyProvider);
  }

  public static DynamicCommentListPageRepository newDynamicCommentListPageRepository(
      DynamicCommentListApiProxy proxy) {
    return new DynamicCommentListPageRepository(proxy);
  }
}
