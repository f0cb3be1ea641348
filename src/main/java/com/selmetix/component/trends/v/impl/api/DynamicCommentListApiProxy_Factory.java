/*
 * Dagger Factory that builds DynamicCommentListApiProxy from a Provider of the Retrofit interface.
 * get() delegates to the static provideInstance, which pulls a value from the provider and wraps
 * it in a new proxy. create() wraps a provider in a factory. newDynamicCommentListApiProxy builds
 * directly from an interface instance the caller already holds, skipping the provider.
 */
package com.selmetix.component.trends.v.impl.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicCommentListApiProxy_Factory
    implements Factory<DynamicCommentListApiProxy> {
  private final Provider<DynamicCommentListApi> dynamicCommentListApiProvider;

  public DynamicCommentListApiProxy_Factory(
      Provider<DynamicCommentListApi> dynamicCommentListApiProvider) {
    this.dynamicCommentListApiProvider = dynamicCommentListApiProvider;
  }

  @Override
  public DynamicCommentListApiProxy get() {
    // Nothing is cached here, so each get() returns a new proxy instance.
    return provideInstance(dynamicCommentListApiProvider);
  }

  public static DynamicCommentListApiProxy provideInstance(
      Provider<DynamicCommentListApi> dynamicCommentListApiProvider) {
    return new DynamicCommentListApiProxy(
        dynamicCommentListApiProvider.get());
  }

  public static DynamicCommentListApiProxy_Factory create(
      Provider<DynamicCommentListApi> dynamicCommentListApiProvider) {
    return new DynamicCommentListApiProxy_Factory(dynamicCommentListApiProvider);
  }

  public static DynamicCommentListApiProxy newDynamicCommentListApiProxy(
      DynamicCommentListApi api) {
    return new DynamicCommentListApiProxy(api);
  }
}
