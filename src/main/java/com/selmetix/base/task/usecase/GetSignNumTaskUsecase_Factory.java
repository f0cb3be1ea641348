/*
 * Supplies GetSignNumTaskUsecase to dependency injection, creating a new usecase on every get()
 * from a Retrofit pulled out of the provider given to create or to the constructor.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetSignNumTaskUsecase_Factory implements Factory<GetSignNumTaskUsecase> {
  /**
   * The only state; final and set once.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetSignNumTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetSignNumTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static GetSignNumTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new GetSignNumTaskUsecase(retrofitProvider.get());
  }

  public static GetSignNumTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new GetSignNumTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider when a Retrofit is already at hand.
   */
  public static GetSignNumTaskUsecase newGetSignNumTaskUsecase(Retrofit retrofit) {
    return new GetSignNumTaskUsecase(retrofit);
  }
}
