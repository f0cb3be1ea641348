/*
 * Dagger factory for the presenter. get() hands the stored provider to provideInstance, which asks
 * it for a usecase and calls the constructor, so each get() yields a new presenter instance.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.ActivityClickUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityClickPresenter_Factory implements Factory<ActivityClickPresenter> {
  /**
   * Kept for the factory's lifetime and used only when a presenter is built, not when the factory
   * is created.
   */
  private final Provider<ActivityClickUsecase> activityClickUsecaseProvider;

  public ActivityClickPresenter_Factory(Provider<ActivityClickUsecase> activityClickUsecaseProvider) {
    this.activityClickUsecaseProvider = activityClickUsecaseProvider;
  }

  @Override
  public ActivityClickPresenter get() {
    return provideInstance(activityClickUsecaseProvider);
  }

  public static ActivityClickPresenter provideInstance(Provider<ActivityClickUsecase> activityClickUsecaseProvider) {
    return new ActivityClickPresenter(activityClickUsecaseProvider.get());
  }

  public static ActivityClickPresenter_Factory create(Provider<ActivityClickUsecase> activityClickUsecaseProvider) {
    return new ActivityClickPresenter_Factory(activityClickUsecaseProvider);
  }

  /**
   * Skips the provider and builds from a usecase already in hand.
   */
  public static ActivityClickPresenter newActivityClickPresenter(ActivityClickUsecase activityClickUsecase) {
    return new ActivityClickPresenter(activityClickUsecase);
  }
}
