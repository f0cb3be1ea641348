/*
 * Gives Dagger HideVisitTaskUsecase objects. get delegates to provideInstance, which pulls a
 * Retrofit from the stored provider and constructs a new usecase. create wraps a provider, and
 * newHideVisitTaskUsecase skips the provider and takes a Retrofit directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HideVisitTaskUsecase_Factory implements Factory<HideVisitTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public HideVisitTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HideVisitTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Calls retrofitProvider.get() on every invocation and keeps no result, so repeated calls give
   * separate usecase objects.
   */
  public static HideVisitTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new HideVisitTaskUsecase(retrofitProvider.get());
  }

  public static HideVisitTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HideVisitTaskUsecase_Factory(retrofitProvider);
  }

  public static HideVisitTaskUsecase newHideVisitTaskUsecase(Retrofit retrofit) {
    return new HideVisitTaskUsecase(retrofit);
  }
}
