/*
 * Dagger factory that builds AgreeWechatPresenter: get() and provideInstance pull a use case from
 * the stored provider and pass it to the injected constructor, create wraps a provider, and
 * newAgreeWechatPresenter skips the provider.
 */
package com.netease.nim.uikit.mu.task.presenter;

import com.netease.nim.uikit.mu.task.usecase.AgreeWechatUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreeWechatPresenter_Factory implements Factory<AgreeWechatPresenter> {
  private final Provider<AgreeWechatUsecase> agreeWechatUsecaseProvider;

  public AgreeWechatPresenter_Factory(Provider<AgreeWechatUsecase> agreeWechatUsecaseProvider) {
    this.agreeWechatUsecaseProvider = agreeWechatUsecaseProvider;
  }

  @Override
  public AgreeWechatPresenter get() {
    return provideInstance(agreeWechatUsecaseProvider);
  }

  /**
   * No caching happens here: three get() calls make three provider.get() calls and three distinct
   * presenters.
   */
  public static AgreeWechatPresenter provideInstance(
      Provider<AgreeWechatUsecase> agreeWechatUsecaseProvider) {
    return new AgreeWechatPresenter(agreeWechatUsecaseProvider.get());
  }

  public static AgreeWechatPresenter_Factory create(
      Provider<AgreeWechatUsecase> agreeWechatUsecaseProvider) {
    return new AgreeWechatPresenter_Factory(agreeWechatUsecaseProvider);
  }

  public static AgreeWechatPresenter newAgreeWechatPresenter(
      AgreeWechatUsecase agreeWechatUsecase) {
    return new AgreeWechatPresenter(agreeWechatUsecase);
  }
}
