/*
 * Builds MatchmakerMatchPopTaskUsecase objects for injection from a Provider of Retrofit. get goes
 * through provideInstance, which reads the provider and builds a new use case every time.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MatchmakerMatchPopTaskUsecase_Factory implements Factory<MatchmakerMatchPopTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchmakerMatchPopTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchmakerMatchPopTaskUsecase get() {
    // Nothing is cached, so two get calls return two distinct objects.
    return provideInstance(retrofitProvider);
  }

  public static MatchmakerMatchPopTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new MatchmakerMatchPopTaskUsecase(retrofitProvider.get());
  }

  public static MatchmakerMatchPopTaskUsecase_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new MatchmakerMatchPopTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Lets a caller that already has a Retrofit build one without a provider.
   */
  public static MatchmakerMatchPopTaskUsecase newMatchmakerMatchPopTaskUsecase(
      Retrofit retrofit) {
    return new MatchmakerMatchPopTaskUsecase(retrofit);
  }
}
