/*
 * Builds PostTopDayTaskPresenter instances for the injector; get() defers to provideInstance,
 * which draws a usecase from the stored provider and constructs a new presenter each time, create
 * merely wraps a provider, and newPostTopDayTaskPresenter takes a usecase directly.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.PostTopDayTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostTopDayTaskPresenter_Factory implements Factory<PostTopDayTaskPresenter> {
  private final Provider<PostTopDayTaskUsecase> postTopDayTaskUsecaseProvider;

  /**
   * The provider is stored without calling it or checking for null; any problem appears on the
   * first get().
   */
  public PostTopDayTaskPresenter_Factory(
      Provider<PostTopDayTaskUsecase> postTopDayTaskUsecaseProvider) {
    this.postTopDayTaskUsecaseProvider = postTopDayTaskUsecaseProvider;
  }

  @Override
  public PostTopDayTaskPresenter get() {
    return provideInstance(postTopDayTaskUsecaseProvider);
  }

  public static PostTopDayTaskPresenter provideInstance(
      Provider<PostTopDayTaskUsecase> postTopDayTaskUsecaseProvider) {
    return new PostTopDayTaskPresenter(postTopDayTaskUsecaseProvider.get());
  }

  public static PostTopDayTaskPresenter_Factory create(
      Provider<PostTopDayTaskUsecase> postTopDayTaskUsecaseProvider) {
    return new PostTopDayTaskPresenter_Factory(postTopDayTaskUsecaseProvider);
  }

  public static PostTopDayTaskPresenter newPostTopDayTaskPresenter(
      PostTopDayTaskUsecase postTopDayTaskUsecase) {
    return new PostTopDayTaskPresenter(postTopDayTaskUsecase);
  }
}
