/*
 * Dagger factory whose get() defers to provideInstance. That static method takes a usecase from
 * the stored provider and constructs a fresh presenter, so no presenter is cached here.
 */
package com.selmetix.component.user.layout.presenter;

import com.selmetix.component.user.layout.usecase.CheckPopupsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPopupsPresenter_Factory implements Factory<CheckPopupsPresenter> {
  private final Provider<CheckPopupsUsecase> checkPopupsUsecaseProvider;

  public CheckPopupsPresenter_Factory(Provider<CheckPopupsUsecase> checkPopupsUsecaseProvider) {
    this.checkPopupsUsecaseProvider = checkPopupsUsecaseProvider;
  }

  @Override
  public CheckPopupsPresenter get() {
    return provideInstance(checkPopupsUsecaseProvider);
  }

  public static CheckPopupsPresenter provideInstance(Provider<CheckPopupsUsecase> checkPopupsUsecaseProvider) {
    return new CheckPopupsPresenter(checkPopupsUsecaseProvider.get());
  }

  /**
   * Only wraps the provider; building waits until get() is called.
   */
  public static CheckPopupsPresenter_Factory create(Provider<CheckPopupsUsecase> checkPopupsUsecaseProvider) {
    return new CheckPopupsPresenter_Factory(checkPopupsUsecaseProvider);
  }

  /**
   * Builds from a usecase already obtained, with no provider lookup.
   */
  public static CheckPopupsPresenter newCheckPopupsPresenter(CheckPopupsUsecase checkPopupsUsecase) {
    return new CheckPopupsPresenter(checkPopupsUsecase);
  }
}
