/*
 * Dagger factory for DynamicHomePresenter that keeps a use-case provider and calls it once for
 * every presenter it builds.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.DynamicHomeUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicHomePresenter_Factory implements Factory<DynamicHomePresenter> {
  private final Provider<DynamicHomeUsecase> dynamicHomeUsecaseProvider;

  public DynamicHomePresenter_Factory(Provider<DynamicHomeUsecase> dynamicHomeUsecaseProvider) {
    this.dynamicHomeUsecaseProvider = dynamicHomeUsecaseProvider;
  }

  @Override
  public DynamicHomePresenter get() {
    // Each call builds a fresh presenter; nothing is cached here.
    return provideInstance(dynamicHomeUsecaseProvider);
  }

  public static DynamicHomePresenter provideInstance(Provider<DynamicHomeUsecase> dynamicHomeUsecaseProvider) {
    // Whatever the provider returns is passed to the constructor as is.
    return new DynamicHomePresenter(dynamicHomeUsecaseProvider.get());
  }

  public static DynamicHomePresenter_Factory create(Provider<DynamicHomeUsecase> dynamicHomeUsecaseProvider) {
    // Only wraps the provider; calling it never touches the use case.
    return new DynamicHomePresenter_Factory(dynamicHomeUsecaseProvider);
  }

  public static DynamicHomePresenter newDynamicHomePresenter(DynamicHomeUsecase dynamicHomeUsecase) {
    return new DynamicHomePresenter(dynamicHomeUsecase);
  }
}
