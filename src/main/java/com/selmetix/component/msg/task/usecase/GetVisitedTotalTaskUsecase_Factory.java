/*
 * Dagger factory for GetVisitedTotalTaskUsecase. It stores a Retrofit provider and turns each
 * request for an instance into a new usecase.
 */
package com.selmetix.component.msg.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GetVisitedTotalTaskUsecase_Factory implements Factory<GetVisitedTotalTaskUsecase> {
  /**
   * Evaluated on each get, so the factory itself holds no Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public GetVisitedTotalTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetVisitedTotalTaskUsecase get() {
    // A fresh usecase is returned on every call; nothing is retained.
    return provideInstance(retrofitProvider);
  }

  public static GetVisitedTotalTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Takes one Retrofit from the provider and constructs the usecase around it.
    return new GetVisitedTotalTaskUsecase(retrofitProvider.get());
  }

  public static GetVisitedTotalTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    // Creates the factory without invoking the provider.
    return new GetVisitedTotalTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Skips the provider when the caller supplies Retrofit directly.
   */
  public static GetVisitedTotalTaskUsecase newGetVisitedTotalTaskUsecase(Retrofit retrofit) {
    return new GetVisitedTotalTaskUsecase(retrofit);
  }
}
