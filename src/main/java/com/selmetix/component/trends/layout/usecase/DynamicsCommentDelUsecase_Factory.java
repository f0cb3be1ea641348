/*
 * Dagger factory for DynamicsCommentDelUsecase. The get and provideInstance methods build an
 * instance through a Retrofit provider, while newDynamicsCommentDelUsecase builds one from a
 * Retrofit the caller already holds.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsCommentDelUsecase_Factory implements Factory<DynamicsCommentDelUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsCommentDelUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsCommentDelUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsCommentDelUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // The provider is read and a new usecase is constructed on every call, so no instance is
    // shared between get calls.
    return new DynamicsCommentDelUsecase(retrofitProvider.get());
  }

  public static DynamicsCommentDelUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentDelUsecase_Factory(retrofitProvider);
  }

  /**
   * Uses the given Retrofit directly and never touches a provider.
   */
  public static DynamicsCommentDelUsecase newDynamicsCommentDelUsecase(Retrofit retrofit) {
    return new DynamicsCommentDelUsecase(retrofit);
  }
}
