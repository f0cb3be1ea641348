/*
 * Supplies GetLiveRoomStatusTaskPresenter objects through Dagger's Factory interface and holds one
 * Provider for the presenter's only constructor argument. get goes through the static
 * provideInstance, which asks the provider for a usecase at that moment and passes it to the
 * constructor. create wraps a provider in a new factory, and newGetLiveRoomStatusTaskPresenter
 * builds a presenter from a usecase the caller already holds.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.GetLiveRoomStatusTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLiveRoomStatusTaskPresenter_Factory implements Factory<GetLiveRoomStatusTaskPresenter> {
  private final Provider<GetLiveRoomStatusTaskUsecase> getLiveRoomStatusTaskUsecaseProvider;

  public GetLiveRoomStatusTaskPresenter_Factory(
      Provider<GetLiveRoomStatusTaskUsecase> getLiveRoomStatusTaskUsecaseProvider) {
    this.getLiveRoomStatusTaskUsecaseProvider = getLiveRoomStatusTaskUsecaseProvider;
  }

  @Override
  public GetLiveRoomStatusTaskPresenter get() {
    // Nothing is cached here, so each call returns a new presenter.
    return provideInstance(getLiveRoomStatusTaskUsecaseProvider);
  }

  public static GetLiveRoomStatusTaskPresenter provideInstance(
      Provider<GetLiveRoomStatusTaskUsecase> getLiveRoomStatusTaskUsecaseProvider) {
    return new GetLiveRoomStatusTaskPresenter(getLiveRoomStatusTaskUsecaseProvider.get());
  }

  public static GetLiveRoomStatusTaskPresenter_Factory create(
      Provider<GetLiveRoomStatusTaskUsecase> getLiveRoomStatusTaskUsecaseProvider) {
    return new GetLiveRoomStatusTaskPresenter_Factory(getLiveRoomStatusTaskUsecaseProvider);
  }

  public static GetLiveRoomStatusTaskPresenter newGetLiveRoomStatusTaskPresenter(GetLiveRoomStatusTaskUsecase getLiveRoomStatusTaskUsecase) {
    return new GetLiveRoomStatusTaskPresenter(getLiveRoomStatusTaskUsecase);
  }
}
