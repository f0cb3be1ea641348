/*
 * Supplies VoteUsecase instances to Dagger: get() delegates to provideInstance, which asks the
 * stored provider for a Retrofit and builds a new usecase on every call.
 */
package com.selmetix.base.layout.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VoteUsecase_Factory implements Factory<VoteUsecase> {
  /**
   * Read only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VoteUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoteUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static VoteUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new VoteUsecase(retrofitProvider.get());
  }

  public static VoteUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VoteUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the usecase from an existing Retrofit without going through any provider.
   */
  public static VoteUsecase newVoteUsecase(Retrofit retrofit) {
    return new VoteUsecase(retrofit);
  }
}
