/*
 * Creates presenters with their use case: get() and provideInstance resolve the use case from the
 * stored provider for each new presenter, while create and the direct constructor helper cover the
 * other entry points.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.HomePanelTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePanelTaskPresenter_Factory implements Factory<HomePanelTaskPresenter> {
  /**
   * Consulted once per presenter built, never when the factory itself is made.
   */
  private final Provider<HomePanelTaskUsecase> homePanelTaskUsecaseProvider;

  public HomePanelTaskPresenter_Factory(
      Provider<HomePanelTaskUsecase> homePanelTaskUsecaseProvider) {
    this.homePanelTaskUsecaseProvider = homePanelTaskUsecaseProvider;
  }

  @Override
  public HomePanelTaskPresenter get() {
    // Funnels through provideInstance so both paths build the presenter identically; a fresh
    // presenter is returned every call.
    return provideInstance(homePanelTaskUsecaseProvider);
  }

  public static HomePanelTaskPresenter provideInstance(
      Provider<HomePanelTaskUsecase> homePanelTaskUsecaseProvider) {
    return new HomePanelTaskPresenter(homePanelTaskUsecaseProvider.get());
  }

  public static HomePanelTaskPresenter_Factory create(
      Provider<HomePanelTaskUsecase> homePanelTaskUsecaseProvider) {
    // Stores the provider only; resolving a use case waits until get().
    return new HomePanelTaskPresenter_Factory(homePanelTaskUsecaseProvider);
  }

  public static HomePanelTaskPresenter newHomePanelTaskPresenter(
      HomePanelTaskUsecase homePanelTaskUsecase) {
    // Takes an already built use case and skips the provider.
    return new HomePanelTaskPresenter(homePanelTaskUsecase);
  }
}
