/*
 * Hands Dagger ShieldUserSureTaskUsecase objects. get goes through provideInstance, which asks the
 * stored provider for a Retrofit and builds a new usecase from it. create wraps a provider in this
 * factory, and newShieldUserSureTaskUsecase constructs a usecase from a Retrofit already
 * available.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShieldUserSureTaskUsecase_Factory implements Factory<ShieldUserSureTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ShieldUserSureTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShieldUserSureTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Static and keeps no state. The provider is read on each call and a new usecase is returned
   * every time.
   */
  public static ShieldUserSureTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ShieldUserSureTaskUsecase(retrofitProvider.get());
  }

  public static ShieldUserSureTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ShieldUserSureTaskUsecase_Factory(retrofitProvider);
  }

  public static ShieldUserSureTaskUsecase newShieldUserSureTaskUsecase(Retrofit retrofit) {
    return new ShieldUserSureTaskUsecase(retrofit);
  }
}
