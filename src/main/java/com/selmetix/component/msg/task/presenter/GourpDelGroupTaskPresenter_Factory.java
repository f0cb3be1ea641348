/*
 * Supplies GourpDelGroupTaskPresenter objects to Dagger through its Factory interface,
 * constructing each presenter with a usecase obtained from the stored provider. Static helpers
 * either wrap a provider in a factory or build a presenter from a ready usecase.
 */
package com.selmetix.component.msg.task.presenter;

import com.selmetix.component.msg.task.usecase.GourpDelGroupTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GourpDelGroupTaskPresenter_Factory implements Factory<GourpDelGroupTaskPresenter> {
  private final Provider<GourpDelGroupTaskUsecase> gourpDelGroupTaskUsecaseProvider;

  public GourpDelGroupTaskPresenter_Factory(
      Provider<GourpDelGroupTaskUsecase> gourpDelGroupTaskUsecaseProvider) {
    this.gourpDelGroupTaskUsecaseProvider = gourpDelGroupTaskUsecaseProvider;
  }

  @Override
  public GourpDelGroupTaskPresenter get() {
    // Routes through provideInstance, so each get() returns a separate presenter and calls the
    // provider once.
    return provideInstance(gourpDelGroupTaskUsecaseProvider);
  }

  public static GourpDelGroupTaskPresenter provideInstance(
      Provider<GourpDelGroupTaskUsecase> gourpDelGroupTaskUsecaseProvider) {
    return new GourpDelGroupTaskPresenter(gourpDelGroupTaskUsecaseProvider.get());
  }

  public static GourpDelGroupTaskPresenter_Factory create(
      Provider<GourpDelGroupTaskUsecase> gourpDelGroupTaskUsecaseProvider) {
    return new GourpDelGroupTaskPresenter_Factory(gourpDelGroupTaskUsecaseProvider);
  }

  /**
   * Builds the presenter from a usecase the caller supplies directly, without going through any
   * provider.
   */
  public static GourpDelGroupTaskPresenter newGourpDelGroupTaskPresenter(
      GourpDelGroupTaskUsecase gourpDelGroupTaskUsecase) {
    return new GourpDelGroupTaskPresenter(gourpDelGroupTaskUsecase);
  }
}
