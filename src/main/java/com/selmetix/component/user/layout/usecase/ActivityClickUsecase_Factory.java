/*
 * Builds ActivityClickUsecase objects for Dagger from a Retrofit that it takes from the provider
 * it holds. The create method makes the factory, and newActivityClickUsecase builds a usecase
 * straight from a Retrofit the caller already holds.
 */
package com.selmetix.component.user.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityClickUsecase_Factory implements Factory<ActivityClickUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public ActivityClickUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivityClickUsecase get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * Asks the provider for a Retrofit on every call, so each get returns a new usecase and none is
   * kept here.
   */
  public static ActivityClickUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new ActivityClickUsecase(retrofitProvider.get());
  }

  public static ActivityClickUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new ActivityClickUsecase_Factory(retrofitProvider);
  }

  public static ActivityClickUsecase newActivityClickUsecase(Retrofit retrofit) {
    return new ActivityClickUsecase(retrofit);
  }
}
