/*
 * Supplies QgktPresenter instances through Dagger's Factory interface: get() calls the static
 * provideInstance with the stored Provider, which fetches one QgktUsecase and constructs the
 * presenter.
 */
package com.selmetix.component.trends.v.impl.presenter;

import com.selmetix.component.trends.v.impl.usecase.QgktUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QgktPresenter_Factory implements Factory<QgktPresenter> {
  private final Provider<QgktUsecase> qgktUsecaseProvider;

  public QgktPresenter_Factory(Provider<QgktUsecase> qgktUsecaseProvider) {
    this.qgktUsecaseProvider = qgktUsecaseProvider;
  }

  @Override
  public QgktPresenter get() {
    return provideInstance(qgktUsecaseProvider);
  }

  public static QgktPresenter provideInstance(Provider<QgktUsecase> qgktUsecaseProvider) {
    return new QgktPresenter(qgktUsecaseProvider.get());
  }

  public static QgktPresenter_Factory create(Provider<QgktUsecase> qgktUsecaseProvider) {
    return new QgktPresenter_Factory(qgktUsecaseProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a usecase; create() above is the way to
   * obtain a factory instance from a provider.
   */
  public static QgktPresenter newQgktPresenter(QgktUsecase qgktUsecase) {
    return new QgktPresenter(qgktUsecase);
  }
}
