/*
 * Adapts PrefectureDetailModule.provideApiProxy to Dagger's Factory and Provider types. An
 * instance built by create() asks retrofitProvider for a Retrofit on every get() and returns a new
 * proxy each time. The static proxyProvideApiProxy skips the provider and is what
 * DaggerPrefectureDetailComponent calls. Both paths end in the same null check, so a module method
 * that returns null throws NullPointerException rather than handing null to the repository.
 */
package com.selmetix.component.home.di;

import com.selmetix.component.home.fragment.api.PrefectureDetailApiProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrefectureDetailModule_ProvideApiProxyFactory
    implements Factory<PrefectureDetailApiProxy> {
  private final Provider<Retrofit> retrofitProvider;

  public PrefectureDetailModule_ProvideApiProxyFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrefectureDetailApiProxy get() {
    return provideInstance(retrofitProvider);
  }

  public static PrefectureDetailApiProxy provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvideApiProxy(retrofitProvider.get());
  }

  public static PrefectureDetailModule_ProvideApiProxyFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PrefectureDetailModule_ProvideApiProxyFactory(retrofitProvider);
  }

  public static PrefectureDetailApiProxy proxyProvideApiProxy(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        PrefectureDetailModule.provideApiProxy(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
