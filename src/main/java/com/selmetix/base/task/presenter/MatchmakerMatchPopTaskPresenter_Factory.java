/*
 * Supplies MatchmakerMatchPopTaskPresenter objects to the injector. The usecase provider passed to
 * the constructor or create is kept as is, and each get() call goes through provideInstance to
 * fetch a usecase and build a new presenter; newMatchmakerMatchPopTaskPresenter does the same
 * construction from a usecase already in hand.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.MatchmakerMatchPopTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchmakerMatchPopTaskPresenter_Factory implements Factory<MatchmakerMatchPopTaskPresenter> {
  private final Provider<MatchmakerMatchPopTaskUsecase> matchmakerMatchPopTaskUsecaseProvider;

  /**
   * Does not call the provider, so constructing the factory resolves nothing.
   */
  public MatchmakerMatchPopTaskPresenter_Factory(
      Provider<MatchmakerMatchPopTaskUsecase> matchmakerMatchPopTaskUsecaseProvider) {
    this.matchmakerMatchPopTaskUsecaseProvider = matchmakerMatchPopTaskUsecaseProvider;
  }

  @Override
  public MatchmakerMatchPopTaskPresenter get() {
    return provideInstance(matchmakerMatchPopTaskUsecaseProvider);
  }

  public static MatchmakerMatchPopTaskPresenter provideInstance(
      Provider<MatchmakerMatchPopTaskUsecase> matchmakerMatchPopTaskUsecaseProvider) {
    return new MatchmakerMatchPopTaskPresenter(matchmakerMatchPopTaskUsecaseProvider.get());
  }

  public static MatchmakerMatchPopTaskPresenter_Factory create(
      Provider<MatchmakerMatchPopTaskUsecase> matchmakerMatchPopTaskUsecaseProvider) {
    // Equivalent to calling the constructor, offered as a static entry point.
    return new MatchmakerMatchPopTaskPresenter_Factory(matchmakerMatchPopTaskUsecaseProvider);
  }

  public static MatchmakerMatchPopTaskPresenter newMatchmakerMatchPopTaskPresenter(
      MatchmakerMatchPopTaskUsecase matchmakerMatchPopTaskUsecase) {
    return new MatchmakerMatchPopTaskPresenter(matchmakerMatchPopTaskUsecase);
  }
}
