/*
 * Supplies GetVipPackageUsecase instances to Dagger: get() delegates to provideInstance, which
 * asks the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetVipPackageUsecase_Factory implements Factory<GetVipPackageUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetVipPackageUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetVipPackageUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetVipPackageUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetVipPackageUsecase(retrofitProvider.get());
  }

  public static GetVipPackageUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetVipPackageUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static GetVipPackageUsecase newGetVipPackageUsecase(Retrofit retrofit) {
    return new GetVipPackageUsecase(retrofit);
  }
}
