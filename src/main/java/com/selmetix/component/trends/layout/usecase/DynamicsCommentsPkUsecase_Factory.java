/*
 * Dagger factory for DynamicsCommentsPkUsecase. get() delegates to provideInstance, which takes a
 * Retrofit from the stored provider and constructs the use case, so repeated get() calls return
 * distinct objects.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsCommentsPkUsecase_Factory implements Factory<DynamicsCommentsPkUsecase> {
  /**
   * Not resolved in the constructor; each get() asks it for a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsCommentsPkUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsCommentsPkUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsCommentsPkUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentsPkUsecase(retrofitProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory without touching it.
   */
  public static DynamicsCommentsPkUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentsPkUsecase_Factory(retrofitProvider);
  }

  public static DynamicsCommentsPkUsecase newDynamicsCommentsPkUsecase(Retrofit retrofit) {
    return new DynamicsCommentsPkUsecase(retrofit);
  }
}
