/*
 * Dagger factory for GetNotificationSettingTaskPresenter. The held provider supplies the usecase;
 * get() defers to the static provideInstance so the instance path and static callers share one
 * construction step, create() wraps a provider in a new factory, and
 * newGetNotificationSettingTaskPresenter constructs straight from a usecase the caller already
 * has.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.GetNotificationSettingTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationSettingTaskPresenter_Factory implements Factory<GetNotificationSettingTaskPresenter> {
  private final Provider<GetNotificationSettingTaskUsecase> getNotificationSettingTaskUsecaseProvider;

  public GetNotificationSettingTaskPresenter_Factory(Provider<GetNotificationSettingTaskUsecase> getNotificationSettingTaskUsecaseProvider) {  
    this.getNotificationSettingTaskUsecaseProvider = getNotificationSettingTaskUsecaseProvider;
  }

  @Override
  public GetNotificationSettingTaskPresenter get() {  
    return provideInstance(getNotificationSettingTaskUsecaseProvider);
  }

  public static GetNotificationSettingTaskPresenter provideInstance(Provider<GetNotificationSettingTaskUsecase> getNotificationSettingTaskUsecaseProvider) {  
    // The provider is asked on every call, so each presenter gets whatever usecase the provider
    // returns at that moment, and a new presenter is built each time.
    return new GetNotificationSettingTaskPresenter(getNotificationSettingTaskUsecaseProvider.get());
  }

  public static GetNotificationSettingTaskPresenter_Factory create(Provider<GetNotificationSettingTaskUsecase> getNotificationSettingTaskUsecaseProvider) {  
    return new GetNotificationSettingTaskPresenter_Factory(getNotificationSettingTaskUsecaseProvider);
  }

  public static GetNotificationSettingTaskPresenter newGetNotificationSettingTaskPresenter(GetNotificationSettingTaskUsecase getNotificationSettingTaskUsecase) {  
    return new GetNotificationSettingTaskPresenter(getNotificationSettingTaskUsecase);
  }
}
