/*
 * Exposes DynamicCommentListModule.provideApiProxy in two forms: as a Factory that reads Retrofit
 * from a Provider on every get(), and as static helpers that can be called with a Retrofit
 * directly.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.DynamicCommentListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicCommentListModule_ProvideApiProxyFactory implements Factory<DynamicCommentListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicCommentListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicCommentListApiProxy get() {
    // Each get() asks the provider for Retrofit again and returns a new proxy.
    return provideInstance(retrofitProvider);
  }

  public static DynamicCommentListApiProxy provideInstance(
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static DynamicCommentListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicCommentListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static DynamicCommentListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with the quoted message
    // instead of passing the null on.
    return Preconditions.checkNotNull(DynamicCommentListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
