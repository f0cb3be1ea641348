/*
 * Lets the injector build FollowMePartyListUsecase objects from a Retrofit provider, with static
 * helpers for building one without a factory instance.
 */
package com.selmetix.component.trends.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FollowMePartyListUsecase_Factory implements Factory<FollowMePartyListUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public FollowMePartyListUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new use case per call; the provider is queried each time, so any reuse of the Retrofit
   * depends on the provider.
   */
  @Override
  public FollowMePartyListUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static FollowMePartyListUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new FollowMePartyListUsecase(retrofitProvider.get());
  }

  /**
   * Wraps the given provider; no Retrofit is fetched until get runs.
   */
  public static FollowMePartyListUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FollowMePartyListUsecase_Factory(retrofitProvider);
  }

  public static FollowMePartyListUsecase newFollowMePartyListUsecase(Retrofit retrofit) {
    return new FollowMePartyListUsecase(retrofit);
  }
}
