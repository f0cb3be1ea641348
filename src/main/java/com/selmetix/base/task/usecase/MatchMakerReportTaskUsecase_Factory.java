/*
 * Provides MatchMakerReportTaskUsecase instances for injection from a stored Provider of Retrofit.
 * get calls provideInstance, which fetches a Retrofit and builds a new use case, so calls never
 * share an instance.
 */
package com.selmetix.base.task.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MatchMakerReportTaskUsecase_Factory implements Factory<MatchMakerReportTaskUsecase> {
  private final Provider<Retrofit> retrofitProvider;

  public MatchMakerReportTaskUsecase_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MatchMakerReportTaskUsecase get() {
    return provideInstance(retrofitProvider);
  }

  public static MatchMakerReportTaskUsecase provideInstance(Provider<Retrofit> retrofitProvider) {
    return new MatchMakerReportTaskUsecase(retrofitProvider.get());
  }

  /**
   * create wraps the provider without fetching a Retrofit.
   */
  public static MatchMakerReportTaskUsecase_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MatchMakerReportTaskUsecase_Factory(retrofitProvider);
  }

  /**
   * Builds the use case directly from a Retrofit the caller already holds.
   */
  public static MatchMakerReportTaskUsecase newMatchMakerReportTaskUsecase(Retrofit retrofit) {
    return new MatchMakerReportTaskUsecase(retrofit);
  }
}
