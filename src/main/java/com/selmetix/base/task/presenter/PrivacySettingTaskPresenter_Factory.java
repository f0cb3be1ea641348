/*
 * Dagger factory that builds PrivacySettingTaskPresenter from a provider of
 * PrivacySettingTaskUsecase. Instance get() forwards to the static provideInstance, which pulls
 * one usecase from the provider per presenter. create builds the factory itself, and
 * newPrivacySettingTaskPresenter takes a usecase directly when no provider is involved.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.PrivacySettingTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacySettingTaskPresenter_Factory
    implements Factory<PrivacySettingTaskPresenter> {
  private final Provider<PrivacySettingTaskUsecase> privacySettingTaskUsecaseProvider;

  public PrivacySettingTaskPresenter_Factory(
      Provider<PrivacySettingTaskUsecase> privacySettingTaskUsecaseProvider) {
    this.privacySettingTaskUsecaseProvider = privacySettingTaskUsecaseProvider;
  }

  /**
   * Returns a new presenter on every call; this factory keeps no instance of its own.
   */
  @Override
  public PrivacySettingTaskPresenter get() {
    return provideInstance(privacySettingTaskUsecaseProvider);
  }

  public static PrivacySettingTaskPresenter provideInstance(
      Provider<PrivacySettingTaskUsecase> privacySettingTaskUsecaseProvider) {
    return new PrivacySettingTaskPresenter(privacySettingTaskUsecaseProvider.get());
  }

  public static PrivacySettingTaskPresenter_Factory create(
      Provider<PrivacySettingTaskUsecase> privacySettingTaskUsecaseProvider) {
    return new PrivacySettingTaskPresenter_Factory(privacySettingTaskUsecaseProvider);
  }

  /**
   * Bypasses the provider, so the caller chooses which usecase instance the presenter receives.
   */
  public static PrivacySettingTaskPresenter newPrivacySettingTaskPresenter(
      PrivacySettingTaskUsecase privacySettingTaskUsecase) {
    return new PrivacySettingTaskPresenter(privacySettingTaskUsecase);
  }
}
