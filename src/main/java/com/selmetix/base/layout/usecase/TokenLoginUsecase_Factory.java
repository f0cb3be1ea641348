/*
 * Supplies TokenLoginUsecase instances to Dagger: get() delegates to provideInstance, which asks
 * the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TokenLoginUsecase_Factory implements Factory<TokenLoginUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TokenLoginUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenLoginUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static TokenLoginUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new TokenLoginUsecase(retrofitProvider.get());
  }

  public static TokenLoginUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TokenLoginUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static TokenLoginUsecase newTokenLoginUsecase(Retrofit retrofit) {
    return new TokenLoginUsecase(retrofit);
  }
}
