/*
 * Creates FrogDialogTaskPresenter instances for Dagger by pulling a FrogDialogTaskUsecase from the
 * stored Provider and passing it to the presenter's constructor; the static methods expose the
 * same construction without needing a factory instance.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.FrogDialogTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrogDialogTaskPresenter_Factory implements Factory<FrogDialogTaskPresenter> {
  private final Provider<FrogDialogTaskUsecase> frogDialogTaskUsecaseProvider;

  public FrogDialogTaskPresenter_Factory(Provider<FrogDialogTaskUsecase> frogDialogTaskUsecaseProvider) {  
    this.frogDialogTaskUsecaseProvider = frogDialogTaskUsecaseProvider;
  }

  @Override
  public FrogDialogTaskPresenter get() {  
    // Delegates to the static path, so both routes build the presenter the same way and each call
    // yields a new presenter.
    return provideInstance(frogDialogTaskUsecaseProvider);
  }

  public static FrogDialogTaskPresenter provideInstance(Provider<FrogDialogTaskUsecase> frogDialogTaskUsecaseProvider) {  
    return new FrogDialogTaskPresenter(frogDialogTaskUsecaseProvider.get());
  }

  public static FrogDialogTaskPresenter_Factory create(Provider<FrogDialogTaskUsecase> frogDialogTaskUsecaseProvider) {  
    return new FrogDialogTaskPresenter_Factory(frogDialogTaskUsecaseProvider);
  }

  /**
   * Takes an already-resolved usecase, so the provider is not consulted.
   */
  public static FrogDialogTaskPresenter newFrogDialogTaskPresenter(FrogDialogTaskUsecase frogDialogTaskUsecase) {  
    return new FrogDialogTaskPresenter(frogDialogTaskUsecase);
  }
}
