/*
 * Supplies UndoNoInterestTaskPresenter instances through Dagger's Factory interface by holding a
 * Provider for the usecase. get() builds a presenter from that Provider, and static helpers build
 * one from a Provider or from a usecase the caller already has.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.UndoNoInterestTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UndoNoInterestTaskPresenter_Factory implements Factory<UndoNoInterestTaskPresenter> {
  private final Provider<UndoNoInterestTaskUsecase> undoNoInterestTaskUsecaseProvider;

  public UndoNoInterestTaskPresenter_Factory(
      Provider<UndoNoInterestTaskUsecase> undoNoInterestTaskUsecaseProvider) {
    this.undoNoInterestTaskUsecaseProvider = undoNoInterestTaskUsecaseProvider;
  }

  @Override
  public UndoNoInterestTaskPresenter get() {
    // Each call makes a new presenter and asks the Provider for the usecase again, so the
    // usecase's binding decides whether presenters share one.
    return provideInstance(undoNoInterestTaskUsecaseProvider);
  }

  public static UndoNoInterestTaskPresenter provideInstance(
      Provider<UndoNoInterestTaskUsecase> undoNoInterestTaskUsecaseProvider) {
    return new UndoNoInterestTaskPresenter(undoNoInterestTaskUsecaseProvider.get());
  }

  public static UndoNoInterestTaskPresenter_Factory create(
      Provider<UndoNoInterestTaskUsecase> undoNoInterestTaskUsecaseProvider) {
    return new UndoNoInterestTaskPresenter_Factory(undoNoInterestTaskUsecaseProvider);
  }

  /**
   * Bypasses the Provider and uses the usecase the caller passes in.
   */
  public static UndoNoInterestTaskPresenter newUndoNoInterestTaskPresenter(UndoNoInterestTaskUsecase undoNoInterestTaskUsecase) {
    return new UndoNoInterestTaskPresenter(undoNoInterestTaskUsecase);
  }
}
