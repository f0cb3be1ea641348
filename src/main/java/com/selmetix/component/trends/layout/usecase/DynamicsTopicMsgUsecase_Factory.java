/*
 * Dagger factory for DynamicsTopicMsgUsecase. get() delegates to provideInstance, which resolves a
 * Retrofit from the provider and calls the constructor, so repeated calls give distinct use cases.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicsTopicMsgUsecase_Factory implements Factory<DynamicsTopicMsgUsecase> {
  /**
   * Provider stored as is; Retrofit is fetched from it only when get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DynamicsTopicMsgUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicsTopicMsgUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static DynamicsTopicMsgUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicMsgUsecase(retrofitProvider.get());
  }

  public static DynamicsTopicMsgUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new DynamicsTopicMsgUsecase_Factory(retrofitProvider);
  }

  /**
   * Constructs from a Retrofit passed in directly, without the provider.
   */
  public static DynamicsTopicMsgUsecase newDynamicsTopicMsgUsecase(Retrofit retrofit) {
    return new DynamicsTopicMsgUsecase(retrofit);
  }
}
