/*
 * Dagger factory that creates GetOfflineWhiteListStatusTaskPresenter objects. It holds one usecase
 * provider; get() hands it to provideInstance, which pulls a usecase and calls the injected
 * constructor. The static create() builds the factory around a provider, and
 * newGetOfflineWhiteListStatusTaskPresenter constructs a presenter from a usecase passed in
 * directly.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.GetOfflineWhiteListStatusTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfflineWhiteListStatusTaskPresenter_Factory implements Factory<GetOfflineWhiteListStatusTaskPresenter> {
  /**
   * Final and set only by the constructor; the factory reads it on every get() and caches nothing,
   * so each call returns a new presenter and scoping belongs to whatever wraps this factory.
   */
  private final Provider<GetOfflineWhiteListStatusTaskUsecase> getOfflineWhiteListStatusTaskUsecaseProvider;

  public GetOfflineWhiteListStatusTaskPresenter_Factory(Provider<GetOfflineWhiteListStatusTaskUsecase> getOfflineWhiteListStatusTaskUsecaseProvider) {  
    this.getOfflineWhiteListStatusTaskUsecaseProvider = getOfflineWhiteListStatusTaskUsecaseProvider;
  }

  @Override
  public GetOfflineWhiteListStatusTaskPresenter get() {  
    return provideInstance(getOfflineWhiteListStatusTaskUsecaseProvider);
  }

  public static GetOfflineWhiteListStatusTaskPresenter provideInstance(Provider<GetOfflineWhiteListStatusTaskUsecase> getOfflineWhiteListStatusTaskUsecaseProvider) {  
    return new GetOfflineWhiteListStatusTaskPresenter(getOfflineWhiteListStatusTaskUsecaseProvider.get());
  }

  public static GetOfflineWhiteListStatusTaskPresenter_Factory create(Provider<GetOfflineWhiteListStatusTaskUsecase> getOfflineWhiteListStatusTaskUsecaseProvider) {  
    return new GetOfflineWhiteListStatusTaskPresenter_Factory(getOfflineWhiteListStatusTaskUsecaseProvider);
  }

  public static GetOfflineWhiteListStatusTaskPresenter newGetOfflineWhiteListStatusTaskPresenter(GetOfflineWhiteListStatusTaskUsecase getOfflineWhiteListStatusTaskUsecase) {  
    return new GetOfflineWhiteListStatusTaskPresenter(getOfflineWhiteListStatusTaskUsecase);
  }
}
