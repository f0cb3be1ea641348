/*
 * Dagger Factory that builds an ActivityListTaskPresenter from a Provider of its use case. Callers
 * either keep a factory made by create and call get, or call a static method directly.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.ActivityListTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityListTaskPresenter_Factory implements Factory<ActivityListTaskPresenter> {
  private final Provider<ActivityListTaskUsecase> activityListTaskUsecaseProvider;

  public ActivityListTaskPresenter_Factory(
      Provider<ActivityListTaskUsecase> activityListTaskUsecaseProvider) {
    this.activityListTaskUsecaseProvider = activityListTaskUsecaseProvider;
  }

  @Override
  public ActivityListTaskPresenter get() {
    // Each get asks the provider again and returns a new presenter instance.
    return provideInstance(activityListTaskUsecaseProvider);
  }

  public static ActivityListTaskPresenter provideInstance(
      Provider<ActivityListTaskUsecase> activityListTaskUsecaseProvider) {
    return new ActivityListTaskPresenter(activityListTaskUsecaseProvider.get());
  }

  /**
   * Only stores the provider, and nothing is resolved until get.
   */
  public static ActivityListTaskPresenter_Factory create(
      Provider<ActivityListTaskUsecase> activityListTaskUsecaseProvider) {
    return new ActivityListTaskPresenter_Factory(activityListTaskUsecaseProvider);
  }

  /**
   * Skips the provider and wraps a use case the caller already holds.
   */
  public static ActivityListTaskPresenter newActivityListTaskPresenter(
      ActivityListTaskUsecase useCase) {
    return new ActivityListTaskPresenter(useCase);
  }
}
