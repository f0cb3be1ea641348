/*
 * Dagger Factory for GetRobotHelloTaskPresenter that keeps a Provider of GetRobotHelloTaskUsecase.
 * get delegates to the static provideInstance, which calls the provider's get and passes the
 * result to the presenter constructor, so one usecase is requested per presenter. create is the
 * static entry point that wraps a provider, while newGetRobotHelloTaskPresenter takes a ready
 * usecase and bypasses providers.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.GetRobotHelloTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRobotHelloTaskPresenter_Factory implements Factory<GetRobotHelloTaskPresenter> {
  private final Provider<GetRobotHelloTaskUsecase> getRobotHelloTaskUsecaseProvider;

  public GetRobotHelloTaskPresenter_Factory(
      Provider<GetRobotHelloTaskUsecase> getRobotHelloTaskUsecaseProvider) {
    this.getRobotHelloTaskUsecaseProvider = getRobotHelloTaskUsecaseProvider;
  }

  @Override
  public GetRobotHelloTaskPresenter get() {
    return provideInstance(getRobotHelloTaskUsecaseProvider);
  }

  public static GetRobotHelloTaskPresenter provideInstance(
      Provider<GetRobotHelloTaskUsecase> getRobotHelloTaskUsecaseProvider) {
    // Whether this usecase is shared across presenters depends on the provider's binding, not on
    // this factory.
    return new GetRobotHelloTaskPresenter(getRobotHelloTaskUsecaseProvider.get());
  }

  public static GetRobotHelloTaskPresenter_Factory create(
      Provider<GetRobotHelloTaskUsecase> getRobotHelloTaskUsecaseProvider) {
    return new GetRobotHelloTaskPresenter_Factory(getRobotHelloTaskUsecaseProvider);
  }

  public static GetRobotHelloTaskPresenter newGetRobotHelloTaskPresenter(GetRobotHelloTaskUsecase getRobotHelloTaskUsecase) {
    return new GetRobotHelloTaskPresenter(getRobotHelloTaskUsecase);
  }
}
