/*
 * Adapts OnlinePushListModule.provideApiProxy to the Factory interface. get and provideInstance
 * pull a Retrofit from the held provider on every call, and proxyProvideApiProxy runs the module
 * method and rejects a null result.
 */
package com.selmetix.component.settings.di;

import com.selmetix.component.settings.v.impl.api.OnlinePushListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnlinePushListModule_ProvideApiProxyFactory implements Factory<OnlinePushListApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public OnlinePushListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlinePushListApiProxy get() {
    // Nothing is cached, so each get returns a newly constructed proxy.
    return provideInstance(retrofitProvider);
  }

  public static OnlinePushListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static OnlinePushListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OnlinePushListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the message below.
   */
  public static OnlinePushListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        OnlinePushListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
