/*
 * Produces FeedbackTaskUsecase instances from a Retrofit provider, one new object per get, plus
 * static helpers to build the factory or the use case directly.
 */
package com.selmetix.component.settings.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedbackTaskUsecase_Factory implements Factory<FeedbackTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedbackTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Never caches, so two gets give two distinct use cases.
   */
  @Override
  public FeedbackTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static FeedbackTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new FeedbackTaskUsecase(retrofitProvider.get());
  }

  public static FeedbackTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FeedbackTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Bypasses the provider for callers that hold a Retrofit.
   */
  public static FeedbackTaskUsecase newFeedbackTaskUsecase(Retrofit retrofit) {
    return new FeedbackTaskUsecase(retrofit);
  }
}
