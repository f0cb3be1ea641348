/*
 * Dagger factory for SetNotificationSettingTaskPresenter: get() routes through the static
 * provideInstance, which reads a usecase from the stored provider and constructs a fresh
 * presenter. create() wraps a provider in a new factory, and
 * newSetNotificationSettingTaskPresenter accepts a finished usecase so callers can build a
 * presenter without a provider.
 */
package com.selmetix.component.settings.task.presenter;

import com.selmetix.component.settings.task.usecase.SetNotificationSettingTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationSettingTaskPresenter_Factory implements Factory<SetNotificationSettingTaskPresenter> {
  private final Provider<SetNotificationSettingTaskUsecase> setNotificationSettingTaskUsecaseProvider;

  public SetNotificationSettingTaskPresenter_Factory(Provider<SetNotificationSettingTaskUsecase> setNotificationSettingTaskUsecaseProvider) {  
    this.setNotificationSettingTaskUsecaseProvider = setNotificationSettingTaskUsecaseProvider;
  }

  @Override
  public SetNotificationSettingTaskPresenter get() {  
    return provideInstance(setNotificationSettingTaskUsecaseProvider);
  }

  public static SetNotificationSettingTaskPresenter provideInstance(Provider<SetNotificationSettingTaskUsecase> setNotificationSettingTaskUsecaseProvider) {  
    // Since the provider is called each time, two presenters share a usecase only if the provider
    // hands back the same one; this class holds no presenter between calls.
    return new SetNotificationSettingTaskPresenter(setNotificationSettingTaskUsecaseProvider.get());
  }

  public static SetNotificationSettingTaskPresenter_Factory create(Provider<SetNotificationSettingTaskUsecase> setNotificationSettingTaskUsecaseProvider) {  
    return new SetNotificationSettingTaskPresenter_Factory(setNotificationSettingTaskUsecaseProvider);
  }

  public static SetNotificationSettingTaskPresenter newSetNotificationSettingTaskPresenter(SetNotificationSettingTaskUsecase setNotificationSettingTaskUsecase) {  
    return new SetNotificationSettingTaskPresenter(setNotificationSettingTaskUsecase);
  }
}
