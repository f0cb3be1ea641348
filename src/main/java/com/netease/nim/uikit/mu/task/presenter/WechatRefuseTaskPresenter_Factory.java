/*
 * Dagger Factory for WechatRefuseTaskPresenter, holding a Provider of WechatRefuseTaskUsecase in a
 * final field. get delegates to the static provideInstance, which asks the provider for a usecase
 * and hands it to the presenter constructor. create wraps a provider in a new factory, and
 * newWechatRefuseTaskPresenter takes a usecase directly.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.WechatRefuseTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatRefuseTaskPresenter_Factory implements Factory<WechatRefuseTaskPresenter> {
  private final Provider<WechatRefuseTaskUsecase> wechatRefuseTaskUsecaseProvider;

  public WechatRefuseTaskPresenter_Factory(
      Provider<WechatRefuseTaskUsecase> wechatRefuseTaskUsecaseProvider) {
    this.wechatRefuseTaskUsecaseProvider = wechatRefuseTaskUsecaseProvider;
  }

  @Override
  public WechatRefuseTaskPresenter get() {
    return provideInstance(wechatRefuseTaskUsecaseProvider);
  }

  public static WechatRefuseTaskPresenter provideInstance(
      Provider<WechatRefuseTaskUsecase> wechatRefuseTaskUsecaseProvider) {
    // The provider is queried here rather than in the factory constructor, so each presenter
    // receives its usecase at build time.
    return new WechatRefuseTaskPresenter(wechatRefuseTaskUsecaseProvider.get());
  }

  public static WechatRefuseTaskPresenter_Factory create(
      Provider<WechatRefuseTaskUsecase> wechatRefuseTaskUsecaseProvider) {
    return new WechatRefuseTaskPresenter_Factory(wechatRefuseTaskUsecaseProvider);
  }

  public static WechatRefuseTaskPresenter newWechatRefuseTaskPresenter(WechatRefuseTaskUsecase wechatRefuseTaskUsecase) {
    return new WechatRefuseTaskPresenter(wechatRefuseTaskUsecase);
  }
}
