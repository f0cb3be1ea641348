/*
 * Dagger Factory producing ReceiveFlowerTaskPresenter from a stored Provider of
 * ReceiveFlowerTaskUsecase. get calls the static provideInstance, which takes one usecase from the
 * provider and passes it to the constructor. The static create builds a factory around a provider,
 * and newReceiveFlowerTaskPresenter constructs a presenter from a usecase already in hand.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.ReceiveFlowerTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveFlowerTaskPresenter_Factory implements Factory<ReceiveFlowerTaskPresenter> {
  private final Provider<ReceiveFlowerTaskUsecase> receiveFlowerTaskUsecaseProvider;

  public ReceiveFlowerTaskPresenter_Factory(
      Provider<ReceiveFlowerTaskUsecase> receiveFlowerTaskUsecaseProvider) {
    this.receiveFlowerTaskUsecaseProvider = receiveFlowerTaskUsecaseProvider;
  }

  @Override
  public ReceiveFlowerTaskPresenter get() {
    // Returns a new presenter on each call, because this factory keeps no presenter instance of
    // its own.
    return provideInstance(receiveFlowerTaskUsecaseProvider);
  }

  public static ReceiveFlowerTaskPresenter provideInstance(
      Provider<ReceiveFlowerTaskUsecase> receiveFlowerTaskUsecaseProvider) {
    return new ReceiveFlowerTaskPresenter(receiveFlowerTaskUsecaseProvider.get());
  }

  public static ReceiveFlowerTaskPresenter_Factory create(
      Provider<ReceiveFlowerTaskUsecase> receiveFlowerTaskUsecaseProvider) {
    return new ReceiveFlowerTaskPresenter_Factory(receiveFlowerTaskUsecaseProvider);
  }

  public static ReceiveFlowerTaskPresenter newReceiveFlowerTaskPresenter(ReceiveFlowerTaskUsecase receiveFlowerTaskUsecase) {
    return new ReceiveFlowerTaskPresenter(receiveFlowerTaskUsecase);
  }
}
