/*
 * Builds GetAppDialogTaskPresenter objects for Dagger: get hands the stored Provider to
 * provideInstance, which resolves one usecase and constructs the presenter, while create and
 * newGetAppDialogTaskPresenter cover starting from a provider or a concrete usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.GetAppDialogTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppDialogTaskPresenter_Factory implements Factory<GetAppDialogTaskPresenter> {
  private final Provider<GetAppDialogTaskUsecase> getAppDialogTaskUsecaseProvider;

  public GetAppDialogTaskPresenter_Factory(Provider<GetAppDialogTaskUsecase> getAppDialogTaskUsecaseProvider) {  
    this.getAppDialogTaskUsecaseProvider = getAppDialogTaskUsecaseProvider;
  }

  @Override
  public GetAppDialogTaskPresenter get() {  
    // No caching here; every call produces a distinct presenter built from whatever the provider
    // returns at that moment.
    return provideInstance(getAppDialogTaskUsecaseProvider);
  }

  public static GetAppDialogTaskPresenter provideInstance(Provider<GetAppDialogTaskUsecase> getAppDialogTaskUsecaseProvider) {  
    return new GetAppDialogTaskPresenter(getAppDialogTaskUsecaseProvider.get());
  }

  public static GetAppDialogTaskPresenter_Factory create(Provider<GetAppDialogTaskUsecase> getAppDialogTaskUsecaseProvider) {  
    return new GetAppDialogTaskPresenter_Factory(getAppDialogTaskUsecaseProvider);
  }

  /**
   * Uses the given usecase as is, skipping the provider.
   */
  public static GetAppDialogTaskPresenter newGetAppDialogTaskPresenter(GetAppDialogTaskUsecase getAppDialogTaskUsecase) {  
    return new GetAppDialogTaskPresenter(getAppDialogTaskUsecase);
  }
}
