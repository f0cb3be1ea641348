/*
 * Dagger factory that yields a new TracelessTaskPresenter on each get(): provideInstance asks the
 * stored provider for a usecase and calls the constructor. create() makes the factory from a
 * provider, and newTracelessTaskPresenter builds from a usecase already in hand.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.TracelessTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracelessTaskPresenter_Factory implements Factory<TracelessTaskPresenter> {
  /**
   * Final and only read, never replaced; the usecase it supplies is fetched again for each
   * presenter.
   */
  private final Provider<TracelessTaskUsecase> tracelessTaskUsecaseProvider;

  public TracelessTaskPresenter_Factory(Provider<TracelessTaskUsecase> tracelessTaskUsecaseProvider) {  
    this.tracelessTaskUsecaseProvider = tracelessTaskUsecaseProvider;
  }

  @Override
  public TracelessTaskPresenter get() {  
    return provideInstance(tracelessTaskUsecaseProvider);
  }

  public static TracelessTaskPresenter provideInstance(Provider<TracelessTaskUsecase> tracelessTaskUsecaseProvider) {  
    return new TracelessTaskPresenter(tracelessTaskUsecaseProvider.get());
  }

  public static TracelessTaskPresenter_Factory create(Provider<TracelessTaskUsecase> tracelessTaskUsecaseProvider) {  
    return new TracelessTaskPresenter_Factory(tracelessTaskUsecaseProvider);
  }

  public static TracelessTaskPresenter newTracelessTaskPresenter(TracelessTaskUsecase tracelessTaskUsecase) {  
    return new TracelessTaskPresenter(tracelessTaskUsecase);
  }
}
