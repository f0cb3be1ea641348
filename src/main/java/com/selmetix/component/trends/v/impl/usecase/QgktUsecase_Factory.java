/*
 * Creates QgktUsecase instances for dependency injection from a Provider of QgktPageRepository.
 * get() forwards to provideInstance, which builds a new use case each time. create wraps a
 * provider, and newQgktUsecase builds from a ready repository.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.component.trends.v.impl.api.QgktPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QgktUsecase_Factory implements Factory<QgktUsecase> {
  private final Provider<QgktPageRepository> pageRepositoryProvider;

  public QgktUsecase_Factory(Provider<QgktPageRepository> pageRepositoryProvider) {
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public QgktUsecase get() {
    return provideInstance(pageRepositoryProvider);
  }

  public static QgktUsecase provideInstance(Provider<QgktPageRepository> pageRepositoryProvider) {
    // Each call asks the provider again and constructs a new object, with no caching in this
    // class.
    return new QgktUsecase(pageRepositoryProvider.get());
  }

  public static QgktUsecase_Factory create(Provider<QgktPageRepository> pageRepositoryProvider) {
    return new QgktUsecase_Factory(pageRepositoryProvider);
  }

  public static QgktUsecase newQgktUsecase(QgktPageRepository pageRepository) {
    return new QgktUsecase(pageRepository);
  }
}
