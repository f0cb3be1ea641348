/*
 * Dagger factory for QianXianTaskPresenter. get() and the static provideInstance both end in the
 * presenter constructor, fed by one get() on the stored usecase provider. create wraps a provider,
 * and newQianXianTaskPresenter accepts a ready usecase.
 */
package com.selmetix.base.task.presenter;

import com.selmetix.base.task.usecase.QianXianTaskUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QianXianTaskPresenter_Factory implements Factory<QianXianTaskPresenter> {
  private final Provider<QianXianTaskUsecase> qianXianTaskUsecaseProvider;

  public QianXianTaskPresenter_Factory(
      Provider<QianXianTaskUsecase> qianXianTaskUsecaseProvider) {
    this.qianXianTaskUsecaseProvider = qianXianTaskUsecaseProvider;
  }

  @Override
  public QianXianTaskPresenter get() {
    return provideInstance(qianXianTaskUsecaseProvider);
  }

  /**
   * Calls the provider once per presenter, so whether presenters share a usecase depends on that
   * provider's scope.
   */
  public static QianXianTaskPresenter provideInstance(
      Provider<QianXianTaskUsecase> qianXianTaskUsecaseProvider) {
    return new QianXianTaskPresenter(qianXianTaskUsecaseProvider.get());
  }

  public static QianXianTaskPresenter_Factory create(
      Provider<QianXianTaskUsecase> qianXianTaskUsecaseProvider) {
    return new QianXianTaskPresenter_Factory(qianXianTaskUsecaseProvider);
  }

  public static QianXianTaskPresenter newQianXianTaskPresenter(
      QianXianTaskUsecase qianXianTaskUsecase) {
    return new QianXianTaskPresenter(qianXianTaskUsecase);
  }
}
