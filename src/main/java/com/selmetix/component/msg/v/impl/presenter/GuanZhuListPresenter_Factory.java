/*
 * Dagger factory for GuanZhuListPresenter. get() calls provideInstance(), which pulls a
 * GuanZhuListUsecase from the stored provider and constructs a new presenter on every call.
 * create() wraps a provider in a factory, and newGuanZhuListPresenter() builds a presenter from an
 * existing use case.
 */
package com.selmetix.component.msg.v.impl.presenter;

import com.selmetix.component.msg.v.impl.usecase.GuanZhuListUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuanZhuListPresenter_Factory
    implements Factory<GuanZhuListPresenter> {
  /**
   * Queried for each presenter built; no instance is kept here.
   */
  private final Provider<GuanZhuListUsecase> guanZhuListUsecaseProvider;

  public GuanZhuListPresenter_Factory(
      Provider<GuanZhuListUsecase> guanZhuListUsecaseProvider) {
    this.guanZhuListUsecaseProvider = guanZhuListUsecaseProvider;
  }

  @Override
  public GuanZhuListPresenter get() {
    return provideInstance(guanZhuListUsecaseProvider);
  }

  public static GuanZhuListPresenter provideInstance(
      Provider<GuanZhuListUsecase> guanZhuListUsecaseProvider) {
    return new GuanZhuListPresenter(guanZhuListUsecaseProvider.get());
  }

  public static GuanZhuListPresenter_Factory create(
      Provider<GuanZhuListUsecase> guanZhuListUsecaseProvider) {
    return new GuanZhuListPresenter_Factory(guanZhuListUsecaseProvider);
  }

  public static GuanZhuListPresenter newGuanZhuListPresenter(
      GuanZhuListUsecase guanZhuListUsecase) {
    return new GuanZhuListPresenter(guanZhuListUsecase);
  }
}
