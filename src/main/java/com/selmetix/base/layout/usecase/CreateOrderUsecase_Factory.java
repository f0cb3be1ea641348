/*
 * Supplies CreateOrderUsecase instances to Dagger: get() delegates to provideInstance, which asks
 * the stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreateOrderUsecase_Factory implements Factory<CreateOrderUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public CreateOrderUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreateOrderUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static CreateOrderUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new CreateOrderUsecase(retrofitProvider.get());
  }

  public static CreateOrderUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CreateOrderUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static CreateOrderUsecase newCreateOrderUsecase(Retrofit retrofit) {
    return new CreateOrderUsecase(retrofit);
  }
}
