/*
 * Produces MatchMakerReportTaskPresenter instances for dependency injection from a single usecase
 * provider. get() delegates to the static provideInstance so both paths share one construction
 * step; create only wraps a provider, while newMatchMakerReportTaskPresenter is the route for
 * callers that already hold a usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.MatchMakerReportTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchMakerReportTaskPresenter_Factory implements Factory<MatchMakerReportTaskPresenter> {
  private final Provider<MatchMakerReportTaskUsecase> matchMakerReportTaskUsecaseProvider;

  public MatchMakerReportTaskPresenter_Factory(
      Provider<MatchMakerReportTaskUsecase> matchMakerReportTaskUsecaseProvider) {
    this.matchMakerReportTaskUsecaseProvider = matchMakerReportTaskUsecaseProvider;
  }

  @Override
  public MatchMakerReportTaskPresenter get() {
    return provideInstance(matchMakerReportTaskUsecaseProvider);
  }

  public static MatchMakerReportTaskPresenter provideInstance(
      Provider<MatchMakerReportTaskUsecase> matchMakerReportTaskUsecaseProvider) {
    // One provider.get() per presenter; whether presenters share a usecase depends on what the
    // provider returns on repeated calls.
    return new MatchMakerReportTaskPresenter(matchMakerReportTaskUsecaseProvider.get());
  }

  public static MatchMakerReportTaskPresenter_Factory create(
      Provider<MatchMakerReportTaskUsecase> matchMakerReportTaskUsecaseProvider) {
    return new MatchMakerReportTaskPresenter_Factory(matchMakerReportTaskUsecaseProvider);
  }

  public static MatchMakerReportTaskPresenter newMatchMakerReportTaskPresenter(
      MatchMakerReportTaskUsecase matchMakerReportTaskUsecase) {
    return new MatchMakerReportTaskPresenter(matchMakerReportTaskUsecase);
  }
}
