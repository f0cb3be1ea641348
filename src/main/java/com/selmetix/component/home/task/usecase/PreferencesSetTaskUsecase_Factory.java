/*
 * Makes PreferencesSetTaskUsecase objects for Dagger. get runs provideInstance, which pulls a
 * Retrofit from the held provider and constructs a new usecase. create builds the factory around a
 * provider, and newPreferencesSetTaskUsecase constructs one from a Retrofit the caller already
 * has.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PreferencesSetTaskUsecase_Factory implements Factory<PreferencesSetTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public PreferencesSetTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreferencesSetTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * The provider is read on every call and nothing is cached, so each call returns a new usecase
   * object.
   */
  public static PreferencesSetTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new PreferencesSetTaskUsecase(retrofitProvider.get());
  }

  public static PreferencesSetTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PreferencesSetTaskUsecase_Factory(retrofitProvider);
  }

  public static PreferencesSetTaskUsecase newPreferencesSetTaskUsecase(Retrofit retrofit) {
    return new PreferencesSetTaskUsecase(retrofit);
  }
}
