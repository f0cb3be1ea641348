/*
 * Dagger factory for DynamicsTopicRecommendUsecase. get() goes through provideInstance, which asks
 * the provider for a Retrofit and passes it to the constructor. The factory caches nothing, so
 * each get() yields a new use case.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsTopicRecommendUsecase_Factory implements Factory<DynamicsTopicRecommendUsecase> {
  /**
   * Resolution is deferred; each instance gets its Retrofit from this provider at get() time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsTopicRecommendUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsTopicRecommendUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsTopicRecommendUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicRecommendUsecase(retrofitProvider.get());
  }

  public static DynamicsTopicRecommendUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicRecommendUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds directly from a Retrofit the caller supplies, skipping the provider.
   */
  public static DynamicsTopicRecommendUsecase newDynamicsTopicRecommendUsecase(Retrofit retrofit) {
    return new DynamicsTopicRecommendUsecase(retrofit);
  }
}
