/*
 * Dagger factory that wraps a LikeUserTaskUsecase provider and yields a new LikeUserTaskPresenter
 * on every get().
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.LikeUserTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeUserTaskPresenter_Factory implements Factory<LikeUserTaskPresenter> {
  /**
   * Kept for the factory's lifetime and read on every get().
   */
  private final Provider<LikeUserTaskUsecase> likeUserTaskUsecaseProvider;

  public LikeUserTaskPresenter_Factory(
      Provider<LikeUserTaskUsecase> likeUserTaskUsecaseProvider) {
    this.likeUserTaskUsecaseProvider = likeUserTaskUsecaseProvider;
  }

  @Override
  public LikeUserTaskPresenter get() {
    return provideInstance(likeUserTaskUsecaseProvider);
  }

  public static LikeUserTaskPresenter provideInstance(
      Provider<LikeUserTaskUsecase> likeUserTaskUsecaseProvider) {
    // The usecase is requested here, once per presenter, at build time.
    return new LikeUserTaskPresenter(likeUserTaskUsecaseProvider.get());
  }

  /**
   * Static constructor for the factory itself; nothing is built until get().
   */
  public static LikeUserTaskPresenter_Factory create(
      Provider<LikeUserTaskUsecase> likeUserTaskUsecaseProvider) {
    return new LikeUserTaskPresenter_Factory(likeUserTaskUsecaseProvider);
  }

  /**
   * Manual construction path for a usecase the caller already holds.
   */
  public static LikeUserTaskPresenter newLikeUserTaskPresenter(LikeUserTaskUsecase likeUserTaskUsecase) {
    return new LikeUserTaskPresenter(likeUserTaskUsecase);
  }
}
