/*
 * Gives Dagger PrefectureLookedTaskUsecase objects. get goes through provideInstance, which takes
 * a Retrofit from the stored provider and builds a new usecase with it. create constructs the
 * factory from a provider, and newPrefectureLookedTaskUsecase builds a usecase from a Retrofit
 * passed in directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PrefectureLookedTaskUsecase_Factory implements Factory<PrefectureLookedTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public PrefectureLookedTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call asks the provider again and returns a separate usecase, since the factory keeps no
   * instance.
   */
  @Override
  public PrefectureLookedTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static PrefectureLookedTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new PrefectureLookedTaskUsecase(retrofitProvider.get());
  }

  public static PrefectureLookedTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PrefectureLookedTaskUsecase_Factory(retrofitProvider);
  }

  public static PrefectureLookedTaskUsecase newPrefectureLookedTaskUsecase(Retrofit retrofit) {
    return new PrefectureLookedTaskUsecase(retrofit);
  }
}
