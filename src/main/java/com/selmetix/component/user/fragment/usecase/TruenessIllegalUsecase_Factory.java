/*
 * Dagger Factory that builds TruenessIllegalUsecase instances from a Provider of
 * TruenessIllegalPageRepository. get() calls provideInstance, which fetches a repository from the
 * provider and constructs a new use case around it on every call. create() wraps a provider in a
 * factory, and newTruenessIllegalUsecase() builds a use case directly from a repository the caller
 * already holds.
 */
package com.selmetix.component.user.fragment.usecase;

import com.selmetix.component.user.fragment.api.TruenessIllegalPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessIllegalUsecase_Factory implements Factory<TruenessIllegalUsecase> {
  private final Provider<TruenessIllegalPageRepository> pageRepositoryProvider;

  public TruenessIllegalUsecase_Factory(Provider<TruenessIllegalPageRepository> pageRepositoryProvider) {  
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public TruenessIllegalUsecase get() {  
    return provideInstance(pageRepositoryProvider);
  }

  public static TruenessIllegalUsecase provideInstance(Provider<TruenessIllegalPageRepository> pageRepositoryProvider) {  
    return new TruenessIllegalUsecase(pageRepositoryProvider.get());
  }

  public static TruenessIllegalUsecase_Factory create(Provider<TruenessIllegalPageRepository> pageRepositoryProvider) {  
    return new TruenessIllegalUsecase_Factory(pageRepositoryProvider);
  }

  public static TruenessIllegalUsecase newTruenessIllegalUsecase(TruenessIllegalPageRepository pageRepository) {  
    return new TruenessIllegalUsecase(pageRepository);
  }
}
