/*
 * Produces HomePanelTaskUsecase objects for Dagger. get runs provideInstance, which asks the held
 * Retrofit provider for a value and passes it to a new usecase. create builds the factory around a
 * provider, while newHomePanelTaskUsecase constructs a usecase from a Retrofit already in hand.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePanelTaskUsecase_Factory implements Factory<HomePanelTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The provider is stored here and only read later, when get runs.
   */
  public HomePanelTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomePanelTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static HomePanelTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new HomePanelTaskUsecase(retrofitProvider.get());
  }

  public static HomePanelTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HomePanelTaskUsecase_Factory(retrofitProvider);
  }

  public static HomePanelTaskUsecase newHomePanelTaskUsecase(Retrofit retrofit) {
    return new HomePanelTaskUsecase(retrofit);
  }
}
