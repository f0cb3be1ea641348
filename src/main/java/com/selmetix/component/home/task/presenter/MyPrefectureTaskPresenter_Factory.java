/*
 * Builds presenters from a use case provider: get() resolves a use case and constructs a new
 * presenter each time, create wraps a provider in a factory, and the last helper constructs a
 * presenter straight from a ready use case.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.MyPrefectureTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPrefectureTaskPresenter_Factory implements Factory<MyPrefectureTaskPresenter> {
  /**
   * Queried lazily, once per presenter, not when the factory is created.
   */
  private final Provider<MyPrefectureTaskUsecase> myPrefectureTaskUsecaseProvider;

  public MyPrefectureTaskPresenter_Factory(
      Provider<MyPrefectureTaskUsecase> myPrefectureTaskUsecaseProvider) {
    this.myPrefectureTaskUsecaseProvider = myPrefectureTaskUsecaseProvider;
  }

  @Override
  public MyPrefectureTaskPresenter get() {
    // Shares provideInstance with static callers so construction stays identical on both paths.
    return provideInstance(myPrefectureTaskUsecaseProvider);
  }

  public static MyPrefectureTaskPresenter provideInstance(
      Provider<MyPrefectureTaskUsecase> myPrefectureTaskUsecaseProvider) {
    // Each call asks the provider again, so the presenter gets whatever instance the provider
    // hands out at this moment.
    return new MyPrefectureTaskPresenter(myPrefectureTaskUsecaseProvider.get());
  }

  public static MyPrefectureTaskPresenter_Factory create(
      Provider<MyPrefectureTaskUsecase> myPrefectureTaskUsecaseProvider) {
    // Only stores the provider; no presenter or use case is made here.
    return new MyPrefectureTaskPresenter_Factory(myPrefectureTaskUsecaseProvider);
  }

  public static MyPrefectureTaskPresenter newMyPrefectureTaskPresenter(
      MyPrefectureTaskUsecase myPrefectureTaskUsecase) {
    // Direct construction for a caller that already has the use case.
    return new MyPrefectureTaskPresenter(myPrefectureTaskUsecase);
  }
}
