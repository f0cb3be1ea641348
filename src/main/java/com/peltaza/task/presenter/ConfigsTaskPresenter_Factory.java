/*
 * Dagger factory for ConfigsTaskPresenter. get and provideInstance take a usecase from the
 * provider on each call and wrap it in a new presenter. create wraps a provider in a factory, and
 * newConfigsTaskPresenter builds a presenter from a usecase that is already resolved.
 */
package com.peltaza.task.presenter;

import com.peltaza.task.usecase.ConfigsTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigsTaskPresenter_Factory implements Factory<ConfigsTaskPresenter> {
  private final Provider<ConfigsTaskUsecase> configsTaskUsecaseProvider;

  public ConfigsTaskPresenter_Factory(Provider<ConfigsTaskUsecase> configsTaskUsecaseProvider) {
    this.configsTaskUsecaseProvider = configsTaskUsecaseProvider;
  }

  @Override
  public ConfigsTaskPresenter get() {
    // Delegates to the static path, so the instance route and the static route build presenters
    // the same way.
    return provideInstance(configsTaskUsecaseProvider);
  }

  public static ConfigsTaskPresenter provideInstance(
      Provider<ConfigsTaskUsecase> configsTaskUsecaseProvider) {
    return new ConfigsTaskPresenter(configsTaskUsecaseProvider.get());
  }

  public static ConfigsTaskPresenter_Factory create(
      Provider<ConfigsTaskUsecase> configsTaskUsecaseProvider) {
    return new ConfigsTaskPresenter_Factory(configsTaskUsecaseProvider);
  }

  public static ConfigsTaskPresenter newConfigsTaskPresenter(ConfigsTaskUsecase configsTaskUsecase) {
    return new ConfigsTaskPresenter(configsTaskUsecase);
  }
}
