/*
 * Builds GetHiContentPresenter objects for Dagger from a Provider of GetHiContentUsecase. get()
 * goes through provideInstance, which pulls one usecase from the provider and wraps it in a new
 * presenter. create makes a factory around a provider, and newGetHiContentPresenter skips the
 * provider and takes the usecase directly.
 */
package com.selmetix.component.msg.layout.presenter;

import com.selmetix.component.msg.layout.usecase.GetHiContentUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHiContentPresenter_Factory implements Factory<GetHiContentPresenter> {
  private final Provider<GetHiContentUsecase> getHiContentUsecaseProvider;

  public GetHiContentPresenter_Factory(Provider<GetHiContentUsecase> getHiContentUsecaseProvider) {
    this.getHiContentUsecaseProvider = getHiContentUsecaseProvider;
  }

  @Override
  public GetHiContentPresenter get() {
    return provideInstance(getHiContentUsecaseProvider);
  }

  public static GetHiContentPresenter provideInstance(Provider<GetHiContentUsecase> getHiContentUsecaseProvider) {
    // A new presenter is returned on every call; whether the usecase is shared depends on the
    // provider.
    return new GetHiContentPresenter(getHiContentUsecaseProvider.get());
  }

  public static GetHiContentPresenter_Factory create(
      Provider<GetHiContentUsecase> getHiContentUsecaseProvider) {
    return new GetHiContentPresenter_Factory(getHiContentUsecaseProvider);
  }

  public static GetHiContentPresenter newGetHiContentPresenter(
      GetHiContentUsecase getHiContentUsecase) {
    return new GetHiContentPresenter(getHiContentUsecase);
  }
}
