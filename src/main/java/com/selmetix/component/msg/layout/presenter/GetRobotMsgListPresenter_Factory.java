/*
 * Creates GetRobotMsgListPresenter instances for Dagger from a Provider of GetRobotMsgListUsecase.
 * get() hands off to provideInstance, which takes one usecase from the provider and constructs a
 * new presenter around it. create wraps a provider in a factory, and newGetRobotMsgListPresenter
 * constructs a presenter from a usecase without any provider.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.component.msg.layout.usecase.GetRobotMsgListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRobotMsgListPresenter_Factory implements Factory<GetRobotMsgListPresenter> {
  private final Provider<GetRobotMsgListUsecase> getRobotMsgListUsecaseProvider;

  public GetRobotMsgListPresenter_Factory(
      Provider<GetRobotMsgListUsecase> getRobotMsgListUsecaseProvider) {
    this.getRobotMsgListUsecaseProvider = getRobotMsgListUsecaseProvider;
  }

  @Override
  public GetRobotMsgListPresenter get() {
    return provideInstance(getRobotMsgListUsecaseProvider);
  }

  public static GetRobotMsgListPresenter provideInstance(
      Provider<GetRobotMsgListUsecase> getRobotMsgListUsecaseProvider) {
    // Nothing is cached; each get() yields a distinct presenter.
    return new GetRobotMsgListPresenter(getRobotMsgListUsecaseProvider.get());
  }

  public static GetRobotMsgListPresenter_Factory create(
      Provider<GetRobotMsgListUsecase> getRobotMsgListUsecaseProvider) {
    return new GetRobotMsgListPresenter_Factory(getRobotMsgListUsecaseProvider);
  }

  public static GetRobotMsgListPresenter newGetRobotMsgListPresenter(
      GetRobotMsgListUsecase getRobotMsgListUsecase) {
    return new GetRobotMsgListPresenter(getRobotMsgListUsecase);
  }
}
