/*
 * Produces presenters: the instance get() asks its provider for a use case and constructs a
 * presenter with it, and static helpers either wrap a provider in a new factory or construct a
 * presenter from a given use case.
 */
package com.selmetix.component.home.task.presenter;

import com.selmetix.component.home.task.usecase.MBTIResultTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MBTIResultTaskPresenter_Factory implements Factory<MBTIResultTaskPresenter> {
  /**
   * Asked for a use case once for every presenter the factory builds.
   */
  private final Provider<MBTIResultTaskUsecase> mBTIResultTaskUsecaseProvider;

  public MBTIResultTaskPresenter_Factory(
      Provider<MBTIResultTaskUsecase> mBTIResultTaskUsecaseProvider) {
    this.mBTIResultTaskUsecaseProvider = mBTIResultTaskUsecaseProvider;
  }

  @Override
  public MBTIResultTaskPresenter get() {
    return provideInstance(mBTIResultTaskUsecaseProvider);
  }

  public static MBTIResultTaskPresenter provideInstance(
      Provider<MBTIResultTaskUsecase> mBTIResultTaskUsecaseProvider) {
    // The use case is resolved at this call, so two presenters may or may not share one depending
    // on the provider.
    return new MBTIResultTaskPresenter(mBTIResultTaskUsecaseProvider.get());
  }

  public static MBTIResultTaskPresenter_Factory create(
      Provider<MBTIResultTaskUsecase> mBTIResultTaskUsecaseProvider) {
    // Builds the factory around the provider without requesting anything from it yet.
    return new MBTIResultTaskPresenter_Factory(mBTIResultTaskUsecaseProvider);
  }

  public static MBTIResultTaskPresenter newMBTIResultTaskPresenter(
      MBTIResultTaskUsecase mbtiResultTaskUsecase) {
    // Constructs directly from the given use case; the provider plays no part.
    return new MBTIResultTaskPresenter(mbtiResultTaskUsecase);
  }
}
