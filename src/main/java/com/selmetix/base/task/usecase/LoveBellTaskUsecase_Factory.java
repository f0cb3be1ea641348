/*
 * Creates LoveBellTaskUsecase objects for injection from a Provider of Retrofit. get delegates to
 * provideInstance, which reads the provider and builds a new use case each time.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoveBellTaskUsecase_Factory implements Factory<LoveBellTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public LoveBellTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoveBellTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static LoveBellTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new LoveBellTaskUsecase(retrofitProvider.get());
  }

  /**
   * create stores the provider and fetches nothing yet.
   */
  public static LoveBellTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LoveBellTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds directly from a Retrofit, with no provider involved.
   */
  public static LoveBellTaskUsecase newLoveBellTaskUsecase(Retrofit retrofit) {
    return new LoveBellTaskUsecase(retrofit);
  }
}
