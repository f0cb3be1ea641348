/*
 * Dagger factory for GetFreeVipStatusTaskPresenter; get() delegates to the static provideInstance,
 * which reads one usecase from the provider and passes it to the injected constructor. create() is
 * the static way to wrap a provider, while newGetFreeVipStatusTaskPresenter skips providers and
 * takes a ready usecase, for callers that already hold one.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.GetFreeVipStatusTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreeVipStatusTaskPresenter_Factory implements Factory<GetFreeVipStatusTaskPresenter> {
  /**
   * Queried once per presenter built; whether each call yields the same usecase is up to the
   * provider.
   */
  private final Provider<GetFreeVipStatusTaskUsecase> getFreeVipStatusTaskUsecaseProvider;

  public GetFreeVipStatusTaskPresenter_Factory(Provider<GetFreeVipStatusTaskUsecase> getFreeVipStatusTaskUsecaseProvider) {  
    this.getFreeVipStatusTaskUsecaseProvider = getFreeVipStatusTaskUsecaseProvider;
  }

  @Override
  public GetFreeVipStatusTaskPresenter get() {  
    return provideInstance(getFreeVipStatusTaskUsecaseProvider);
  }

  public static GetFreeVipStatusTaskPresenter provideInstance(Provider<GetFreeVipStatusTaskUsecase> getFreeVipStatusTaskUsecaseProvider) {  
    return new GetFreeVipStatusTaskPresenter(getFreeVipStatusTaskUsecaseProvider.get());
  }

  public static GetFreeVipStatusTaskPresenter_Factory create(Provider<GetFreeVipStatusTaskUsecase> getFreeVipStatusTaskUsecaseProvider) {  
    return new GetFreeVipStatusTaskPresenter_Factory(getFreeVipStatusTaskUsecaseProvider);
  }

  public static GetFreeVipStatusTaskPresenter newGetFreeVipStatusTaskPresenter(GetFreeVipStatusTaskUsecase getFreeVipStatusTaskUsecase) {  
    return new GetFreeVipStatusTaskPresenter(getFreeVipStatusTaskUsecase);
  }
}
