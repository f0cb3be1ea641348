/*
 * Supplies FloatControlTaskUsecase objects to Dagger. get and provideInstance take a Retrofit from
 * the held provider and build a new usecase each time, create wraps a provider in a factory, and
 * newFloatControlTaskUsecase builds one from a Retrofit given directly.
 */
package com.selmetix.component.home.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FloatControlTaskUsecase_Factory implements Factory<FloatControlTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public FloatControlTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FloatControlTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * No instance is kept, so each call asks the provider again and yields a separate usecase.
   */
  public static FloatControlTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new FloatControlTaskUsecase(retrofitProvider.get());
  }

  public static FloatControlTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FloatControlTaskUsecase_Factory(retrofitProvider);
  }

  public static FloatControlTaskUsecase newFloatControlTaskUsecase(Retrofit retrofit) {
    return new FloatControlTaskUsecase(retrofit);
  }
}
