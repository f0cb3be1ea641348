/*
 * Creates IceMessageTaskUsecase objects for injection from a Provider of Retrofit. get goes
 * through provideInstance, which reads the provider and builds a new use case each time.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class IceMessageTaskUsecase_Factory implements Factory<IceMessageTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public IceMessageTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IceMessageTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static IceMessageTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new IceMessageTaskUsecase(retrofitProvider.get());
  }

  /**
   * create stores only the provider, so a Retrofit is fetched at each later get.
   */
  public static IceMessageTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new IceMessageTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case directly when a Retrofit is already in hand.
   */
  public static IceMessageTaskUsecase newIceMessageTaskUsecase(Retrofit retrofit) {
    return new IceMessageTaskUsecase(retrofit);
  }
}
