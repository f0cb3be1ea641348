/*
 * Dagger Factory that builds UserBreakIceSaveUsecase objects from a Retrofit supplied through a
 * Provider; get and provideInstance look up the Retrofit when they run, while
 * newUserBreakIceSaveUsecase takes one directly.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserBreakIceSaveUsecase_Factory implements Factory<UserBreakIceSaveUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public UserBreakIceSaveUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserBreakIceSaveUsecase get() {
    // Each call constructs a fresh use case and nothing is cached here, so two calls give two
    // distinct objects.
    return provideInstance(retrofitProvider);
  }

  public static UserBreakIceSaveUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new UserBreakIceSaveUsecase(retrofitProvider.get());
  }

  public static UserBreakIceSaveUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserBreakIceSaveUsecase_Factory(retrofitProvider);
  }

  public static UserBreakIceSaveUsecase newUserBreakIceSaveUsecase(Retrofit retrofit) {
    return new UserBreakIceSaveUsecase(retrofit);
  }
}
