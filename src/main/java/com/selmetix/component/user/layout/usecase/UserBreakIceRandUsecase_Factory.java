/*
 * Makes UserBreakIceRandUsecase objects for Dagger from a stored Retrofit provider. The get method
 * and the static provideInstance both construct a new usecase, and newUserBreakIceRandUsecase
 * builds one from a given Retrofit.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserBreakIceRandUsecase_Factory implements Factory<UserBreakIceRandUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserBreakIceRandUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserBreakIceRandUsecase get() {
    // Routes through provideInstance, so the provider is called once for each usecase returned.
    return provideInstance(retrofitProvider);
  }

  public static UserBreakIceRandUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserBreakIceRandUsecase(retrofitProvider.get());
  }

  public static UserBreakIceRandUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserBreakIceRandUsecase_Factory(retrofitProvider);
  }

  public static UserBreakIceRandUsecase newUserBreakIceRandUsecase(Retrofit retrofit) {
    return new UserBreakIceRandUsecase(retrofit);
  }
}
