/*
 * Dagger factory for DynamicsCommentUsecase. get() and the static provideInstance both resolve
 * Retrofit from the provider and pass it to the @Inject constructor, so each request produces a
 * fresh use case object.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsCommentUsecase_Factory implements Factory<DynamicsCommentUsecase> {
  /**
   * Kept as a provider so Retrofit is resolved lazily, once per get() call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsCommentUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsCommentUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsCommentUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentUsecase(retrofitProvider.get());
  }

  public static DynamicsCommentUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsCommentUsecase_Factory(retrofitProvider);
  }

  /**
   * Variant that takes an already resolved Retrofit instead of a provider.
   */
  public static DynamicsCommentUsecase newDynamicsCommentUsecase(Retrofit retrofit) {
    return new DynamicsCommentUsecase(retrofit);
  }
}
