/*
 * Dagger factory for DynamicsTopicHotUsecase. get() and provideInstance both obtain a Retrofit
 * from the provider and hand it to the constructor, so the factory creates a new object on every
 * request.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsTopicHotUsecase_Factory implements Factory<DynamicsTopicHotUsecase> {
  /**
   * Kept unresolved so each get() reads Retrofit from it at call time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsTopicHotUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsTopicHotUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsTopicHotUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicHotUsecase(retrofitProvider.get());
  }

  /**
   * Only wraps the given provider; no use case is built here.
   */
  public static DynamicsTopicHotUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicHotUsecase_Factory(retrofitProvider);
  }

  public static DynamicsTopicHotUsecase newDynamicsTopicHotUsecase(Retrofit retrofit) {
    return new DynamicsTopicHotUsecase(retrofit);
  }
}
