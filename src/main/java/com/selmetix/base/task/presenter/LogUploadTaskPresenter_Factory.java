/*
 * Supplies LogUploadTaskPresenter objects to the injector from a stored usecase provider; get()
 * and provideInstance build a new presenter per call, create only wraps the provider, and
 * newLogUploadTaskPresenter takes a ready usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.LogUploadTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogUploadTaskPresenter_Factory implements Factory<LogUploadTaskPresenter> {
  private final Provider<LogUploadTaskUsecase> logUploadTaskUsecaseProvider;

  public LogUploadTaskPresenter_Factory(
      Provider<LogUploadTaskUsecase> logUploadTaskUsecaseProvider) {
    this.logUploadTaskUsecaseProvider = logUploadTaskUsecaseProvider;
  }

  @Override
  public LogUploadTaskPresenter get() {
    return provideInstance(logUploadTaskUsecaseProvider);
  }

  public static LogUploadTaskPresenter provideInstance(
      Provider<LogUploadTaskUsecase> logUploadTaskUsecaseProvider) {
    // The provider is queried here rather than in the constructor, so creating the factory never
    // resolves the usecase; a null provider fails here with a NullPointerException.
    return new LogUploadTaskPresenter(logUploadTaskUsecaseProvider.get());
  }

  public static LogUploadTaskPresenter_Factory create(
      Provider<LogUploadTaskUsecase> logUploadTaskUsecaseProvider) {
    return new LogUploadTaskPresenter_Factory(logUploadTaskUsecaseProvider);
  }

  public static LogUploadTaskPresenter newLogUploadTaskPresenter(
      LogUploadTaskUsecase logUploadTaskUsecase) {
    return new LogUploadTaskPresenter(logUploadTaskUsecase);
  }
}
