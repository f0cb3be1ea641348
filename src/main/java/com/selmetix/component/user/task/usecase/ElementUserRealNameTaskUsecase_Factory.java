/*
 * Dagger factory for ElementUserRealNameTaskUsecase. Both get and provideInstance ask the Retrofit
 * provider for a value on every call and return a new usecase each time, with nothing cached in
 * this class.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ElementUserRealNameTaskUsecase_Factory implements Factory<ElementUserRealNameTaskUsecase> {
  /**
   * Stored as given and not read until get is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ElementUserRealNameTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ElementUserRealNameTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static ElementUserRealNameTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ElementUserRealNameTaskUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the provider without reading it, so no usecase or Retrofit is obtained yet.
   */
  public static ElementUserRealNameTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ElementUserRealNameTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds straight from a supplied Retrofit and uses no provider.
   */
  public static ElementUserRealNameTaskUsecase newElementUserRealNameTaskUsecase(Retrofit retrofit) {
    return new ElementUserRealNameTaskUsecase(retrofit);
  }
}
