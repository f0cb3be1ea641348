/*
 * Supplies HuoDongDialogUsecase objects to Dagger from a Retrofit provider. The get method routes
 * through provideInstance, which asks the provider for a Retrofit each time.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HuoDongDialogUsecase_Factory implements Factory<HuoDongDialogUsecase> {
  /**
   * Set once in the constructor and final, so the factory always reads the same provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HuoDongDialogUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HuoDongDialogUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static HuoDongDialogUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new HuoDongDialogUsecase(retrofitProvider.get());
  }

  public static HuoDongDialogUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HuoDongDialogUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds from the Retrofit passed in, with no provider involved.
   */
  public static HuoDongDialogUsecase newHuoDongDialogUsecase(Retrofit retrofit) {
    return new HuoDongDialogUsecase(retrofit);
  }
}
