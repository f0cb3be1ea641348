/*
 * Creates TruenessTaskUsecase instances for Dagger, holding only a Provider of Retrofit. get calls
 * provideInstance, and newTruenessTaskUsecase builds directly from a given Retrofit.
 */
package com.selmetix.component.user.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TruenessTaskUsecase_Factory implements Factory<TruenessTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public TruenessTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TruenessTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static TruenessTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    // No caching here: every call queries the provider and constructs a new usecase.
    return new TruenessTaskUsecase(retrofitProvider.get());
  }

  public static TruenessTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TruenessTaskUsecase_Factory(retrofitProvider);
  }

  public static TruenessTaskUsecase newTruenessTaskUsecase(Retrofit retrofit) {
    return new TruenessTaskUsecase(retrofit);
  }
}
