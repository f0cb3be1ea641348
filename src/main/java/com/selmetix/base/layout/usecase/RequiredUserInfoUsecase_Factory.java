/*
 * Supplies RequiredUserInfoUsecase instances to Dagger: get() delegates to provideInstance, which
 * asks the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RequiredUserInfoUsecase_Factory implements Factory<RequiredUserInfoUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RequiredUserInfoUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequiredUserInfoUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static RequiredUserInfoUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new RequiredUserInfoUsecase(retrofitProvider.get());
  }

  public static RequiredUserInfoUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RequiredUserInfoUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider or its lookup.
   */
  public static RequiredUserInfoUsecase newRequiredUserInfoUsecase(Retrofit retrofit) {
    return new RequiredUserInfoUsecase(retrofit);
  }
}
