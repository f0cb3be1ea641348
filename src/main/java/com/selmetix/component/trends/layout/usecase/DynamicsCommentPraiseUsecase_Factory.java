/*
 * Dagger factory for DynamicsCommentPraiseUsecase. The get and provideInstance methods build an
 * instance through a Retrofit provider, while newDynamicsCommentPraiseUsecase builds one from a
 * Retrofit the caller passes in.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsCommentPraiseUsecase_Factory implements Factory<DynamicsCommentPraiseUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsCommentPraiseUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsCommentPraiseUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsCommentPraiseUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // Reads the provider and calls the constructor on every invocation, so each get produces a
    // distinct usecase and none is cached.
    return new DynamicsCommentPraiseUsecase(retrofitProvider.get());
  }

  public static DynamicsCommentPraiseUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentPraiseUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider and uses the supplied Retrofit unchanged.
   */
  public static DynamicsCommentPraiseUsecase newDynamicsCommentPraiseUsecase(Retrofit retrofit) {
    return new DynamicsCommentPraiseUsecase(retrofit);
  }
}
