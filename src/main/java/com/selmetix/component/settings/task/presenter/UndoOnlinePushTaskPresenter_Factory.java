/*
 * Supplies UndoOnlinePushTaskPresenter instances through Dagger's Factory interface by holding a
 * Provider for the usecase. get() builds a presenter from that Provider, and static helpers build
 * one from a Provider or from a usecase the caller already has.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.UndoOnlinePushTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UndoOnlinePushTaskPresenter_Factory implements Factory<UndoOnlinePushTaskPresenter> {
  private final Provider<UndoOnlinePushTaskUsecase> undoOnlinePushTaskUsecaseProvider;

  public UndoOnlinePushTaskPresenter_Factory(
      Provider<UndoOnlinePushTaskUsecase> undoOnlinePushTaskUsecaseProvider) {
    this.undoOnlinePushTaskUsecaseProvider = undoOnlinePushTaskUsecaseProvider;
  }

  @Override
  public UndoOnlinePushTaskPresenter get() {
    // Each call makes a new presenter and asks the Provider for the usecase again, so the
    // usecase's binding decides whether presenters share one.
    return provideInstance(undoOnlinePushTaskUsecaseProvider);
  }

  public static UndoOnlinePushTaskPresenter provideInstance(
      Provider<UndoOnlinePushTaskUsecase> undoOnlinePushTaskUsecaseProvider) {
    return new UndoOnlinePushTaskPresenter(undoOnlinePushTaskUsecaseProvider.get());
  }

  public static UndoOnlinePushTaskPresenter_Factory create(
      Provider<UndoOnlinePushTaskUsecase> undoOnlinePushTaskUsecaseProvider) {
    return new UndoOnlinePushTaskPresenter_Factory(undoOnlinePushTaskUsecaseProvider);
  }

  /**
   * Bypasses the Provider and uses the usecase the caller passes in.
   */
  public static UndoOnlinePushTaskPresenter newUndoOnlinePushTaskPresenter(UndoOnlinePushTaskUsecase undoOnlinePushTaskUsecase) {
    return new UndoOnlinePushTaskPresenter(undoOnlinePushTaskUsecase);
  }
}
