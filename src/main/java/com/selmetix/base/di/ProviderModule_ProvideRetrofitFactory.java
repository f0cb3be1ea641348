/*
 * Adapts a ProviderModule to a Factory of Retrofit. Each get passes through provideInstance and
 * proxyProvideRetrofit to the module's provideRetrofit, so every call builds a new Retrofit rather
 * than reusing getRetrofit's cached one.
 */
package com.selmetix.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProviderModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ProviderModule module;

  public ProviderModule_ProvideRetrofitFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module);
  }

  public static Retrofit provideInstance(ProviderModule module) {
    return proxyProvideRetrofit(module);
  }

  public static ProviderModule_ProvideRetrofitFactory create(ProviderModule module) {
    return new ProviderModule_ProvideRetrofitFactory(module);
  }

  /** Proxies {@link ProviderModule#provideRetrofit()}. */
  public static Retrofit proxyProvideRetrofit(ProviderModule instance) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
