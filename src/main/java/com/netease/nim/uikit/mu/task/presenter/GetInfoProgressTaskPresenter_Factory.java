/*
 * Creates GetInfoProgressTaskPresenter objects for Dagger from a stored provider of the use case;
 * get() forwards to provideInstance, which resolves the provider and calls the injected
 * constructor.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.GetInfoProgressTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInfoProgressTaskPresenter_Factory implements Factory<GetInfoProgressTaskPresenter> {
  /**
   * Final and assigned only in the constructor, which create also calls.
   */
  private final Provider<GetInfoProgressTaskUsecase> getInfoProgressTaskUsecaseProvider;

  public GetInfoProgressTaskPresenter_Factory(
      Provider<GetInfoProgressTaskUsecase> getInfoProgressTaskUsecaseProvider) {
    this.getInfoProgressTaskUsecaseProvider = getInfoProgressTaskUsecaseProvider;
  }

  @Override
  public GetInfoProgressTaskPresenter get() {
    return provideInstance(getInfoProgressTaskUsecaseProvider);
  }

  /**
   * One provider.get() and one new presenter per call; three calls yield three presenters.
   */
  public static GetInfoProgressTaskPresenter provideInstance(
      Provider<GetInfoProgressTaskUsecase> getInfoProgressTaskUsecaseProvider) {
    return new GetInfoProgressTaskPresenter(getInfoProgressTaskUsecaseProvider.get());
  }

  public static GetInfoProgressTaskPresenter_Factory create(
      Provider<GetInfoProgressTaskUsecase> getInfoProgressTaskUsecaseProvider) {
    return new GetInfoProgressTaskPresenter_Factory(getInfoProgressTaskUsecaseProvider);
  }

  /**
   * Builds a presenter from a use case the caller supplies, bypassing any provider.
   */
  public static GetInfoProgressTaskPresenter newGetInfoProgressTaskPresenter(
      GetInfoProgressTaskUsecase getInfoProgressTaskUsecase) {
    return new GetInfoProgressTaskPresenter(getInfoProgressTaskUsecase);
  }
}
