/*
 * Creates MarkReadTaskPresenter objects for Dagger from a Provider of MarkReadTaskUsecase kept in
 * a final field. get forwards to provideInstance, which resolves the provider and constructs the
 * presenter. create wraps a provider in a factory, and newMarkReadTaskPresenter constructs a
 * presenter from an existing usecase without any provider.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.MarkReadTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkReadTaskPresenter_Factory implements Factory<MarkReadTaskPresenter> {
  private final Provider<MarkReadTaskUsecase> markReadTaskUsecaseProvider;

  public MarkReadTaskPresenter_Factory(
      Provider<MarkReadTaskUsecase> markReadTaskUsecaseProvider) {
    this.markReadTaskUsecaseProvider = markReadTaskUsecaseProvider;
  }

  @Override
  public MarkReadTaskPresenter get() {
    return provideInstance(markReadTaskUsecaseProvider);
  }

  public static MarkReadTaskPresenter provideInstance(
      Provider<MarkReadTaskUsecase> markReadTaskUsecaseProvider) {
    // The provider is resolved at this point, once for each presenter created.
    return new MarkReadTaskPresenter(markReadTaskUsecaseProvider.get());
  }

  public static MarkReadTaskPresenter_Factory create(
      Provider<MarkReadTaskUsecase> markReadTaskUsecaseProvider) {
    return new MarkReadTaskPresenter_Factory(markReadTaskUsecaseProvider);
  }

  public static MarkReadTaskPresenter newMarkReadTaskPresenter(MarkReadTaskUsecase markReadTaskUsecase) {
    return new MarkReadTaskPresenter(markReadTaskUsecase);
  }
}
