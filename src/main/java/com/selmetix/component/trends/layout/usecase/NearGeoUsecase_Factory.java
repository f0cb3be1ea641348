/*
 * Produces NearGeoUsecase instances for injection from a held Retrofit provider.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NearGeoUsecase_Factory implements Factory<NearGeoUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public NearGeoUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Routes through provideInstance, which reads the provider on each call and constructs a new
   * NearGeoUsecase.
   */
  @Override
  public NearGeoUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static NearGeoUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new NearGeoUsecase(retrofitProvider.get());
  }

  public static NearGeoUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NearGeoUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds one from a Retrofit the caller already has, with no provider involved.
   */
  public static NearGeoUsecase newNearGeoUsecase(Retrofit retrofit) {
    return new NearGeoUsecase(retrofit);
  }
}
