/*
 * Dagger factory that turns a provider of DynamicDetailUsecase into DynamicDetailPresenter
 * instances, building one new presenter per get() call.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.DynamicDetailUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicDetailPresenter_Factory implements Factory<DynamicDetailPresenter> {
  /**
   * Not read until get() is called, so the use case is resolved per presenter rather than when the
   * factory is built.
   */
  private final Provider<DynamicDetailUsecase> dynamicDetailUsecaseProvider;

  public DynamicDetailPresenter_Factory(Provider<DynamicDetailUsecase> dynamicDetailUsecaseProvider) {
    this.dynamicDetailUsecaseProvider = dynamicDetailUsecaseProvider;
  }

  @Override
  public DynamicDetailPresenter get() {
    return provideInstance(dynamicDetailUsecaseProvider);
  }

  public static DynamicDetailPresenter provideInstance(Provider<DynamicDetailUsecase> dynamicDetailUsecaseProvider) {
    return new DynamicDetailPresenter(dynamicDetailUsecaseProvider.get());
  }

  /**
   * Only stores the provider; no use case or presenter is built until get().
   */
  public static DynamicDetailPresenter_Factory create(Provider<DynamicDetailUsecase> dynamicDetailUsecaseProvider) {
    return new DynamicDetailPresenter_Factory(dynamicDetailUsecaseProvider);
  }

  /**
   * Builds a presenter from a ready use case, bypassing any provider.
   */
  public static DynamicDetailPresenter newDynamicDetailPresenter(DynamicDetailUsecase dynamicDetailUsecase) {
    return new DynamicDetailPresenter(dynamicDetailUsecase);
  }
}
