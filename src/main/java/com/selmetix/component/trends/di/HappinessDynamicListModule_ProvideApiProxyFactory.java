/*
 * Dagger factory for HappinessDynamicListApiProxy. get() and provideInstance take a Retrofit from
 * the stored provider, and proxyProvideApiProxy forwards it to
 * HappinessDynamicListModule.provideApiProxy and refuses null. create is the entry point component
 * code uses to build this factory around its Retrofit provider.
 */
package com.selmetix.component.trends.di;

import com.selmetix.component.trends.v.impl.api.HappinessDynamicListApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class HappinessDynamicListModule_ProvideApiProxyFactory implements Factory<HappinessDynamicListApiProxy> {
  /**
   * The provider is kept rather than its value, so each get() resolves the Retrofit again.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HappinessDynamicListModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HappinessDynamicListApiProxy get() {
    // Builds a new proxy on every call; any sharing must come from a scope or cache outside this
    // class.
    return provideInstance(retrofitProvider);
  }

  public static HappinessDynamicListApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static HappinessDynamicListModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HappinessDynamicListModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static HappinessDynamicListApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    // Throws with the quoted message when the module returns null.
    return Preconditions.checkNotNull(
        HappinessDynamicListModule.provideApiProxy(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
