/*
 * Dagger factory for DynamicsCommentStepUsecase. get() hands the stored provider to
 * provideInstance, which pulls a Retrofit from it and calls the constructor. Every get() therefore
 * builds a new use case, and the factory keeps no instance.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsCommentStepUsecase_Factory implements Factory<DynamicsCommentStepUsecase> {
  /**
   * Stored unresolved; Retrofit is fetched from it only when an instance is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsCommentStepUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsCommentStepUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsCommentStepUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentStepUsecase(retrofitProvider.get());
  }

  public static DynamicsCommentStepUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentStepUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds directly from a Retrofit the caller already has, skipping the provider entirely.
   */
  public static DynamicsCommentStepUsecase newDynamicsCommentStepUsecase(Retrofit retrofit) {
    return new DynamicsCommentStepUsecase(retrofit);
  }
}
