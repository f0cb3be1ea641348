/*
 * Supplies BlackTaskPresenter instances to Dagger by reading a BlackTaskUsecase from the held
 * provider on each request and feeding it to the presenter's injected constructor.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.BlackTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackTaskPresenter_Factory implements Factory<BlackTaskPresenter> {
  /**
   * Final and set once in the constructor; create is the static way to build a factory around it.
   */
  private final Provider<BlackTaskUsecase> blackTaskUsecaseProvider;

  public BlackTaskPresenter_Factory(Provider<BlackTaskUsecase> blackTaskUsecaseProvider) {
    this.blackTaskUsecaseProvider = blackTaskUsecaseProvider;
  }

  @Override
  public BlackTaskPresenter get() {
    return provideInstance(blackTaskUsecaseProvider);
  }

  public static BlackTaskPresenter provideInstance(
      Provider<BlackTaskUsecase> blackTaskUsecaseProvider) {
    return new BlackTaskPresenter(blackTaskUsecaseProvider.get());
  }

  public static BlackTaskPresenter_Factory create(
      Provider<BlackTaskUsecase> blackTaskUsecaseProvider) {
    return new BlackTaskPresenter_Factory(blackTaskUsecaseProvider);
  }

  /**
   * Builds a presenter straight from a ready use case, with no provider call.
   */
  public static BlackTaskPresenter newBlackTaskPresenter(BlackTaskUsecase blackTaskUsecase) {
    return new BlackTaskPresenter(blackTaskUsecase);
  }
}
