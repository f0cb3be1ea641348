/*
 * Dagger Factory that builds TruenessScoreUsecase instances from a Provider of
 * TruenessScorePageRepository. get() delegates to provideInstance, which asks the provider for a
 * repository and returns a new use case each call. create() wraps a provider, and
 * newTruenessScoreUsecase() constructs a use case from a repository passed in directly.
 */
package com.selmetix.component.user.fragment.usecase;

import com.selmetix.component.user.fragment.api.TruenessScorePageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessScoreUsecase_Factory implements Factory<TruenessScoreUsecase> {
  private final Provider<TruenessScorePageRepository> pageRepositoryProvider;

  public TruenessScoreUsecase_Factory(Provider<TruenessScorePageRepository> pageRepositoryProvider) {  
    this.pageRepositoryProvider = pageRepositoryProvider;
  }

  @Override
  public TruenessScoreUsecase get() {  
    return provideInstance(pageRepositoryProvider);
  }

  public static TruenessScoreUsecase provideInstance(Provider<TruenessScorePageRepository> pageRepositoryProvider) {  
    return new TruenessScoreUsecase(pageRepositoryProvider.get());
  }

  public static TruenessScoreUsecase_Factory create(Provider<TruenessScorePageRepository> pageRepositoryProvider) {  
    return new TruenessScoreUsecase_Factory(pageRepositoryProvider);
  }

  public static TruenessScoreUsecase newTruenessScoreUsecase(TruenessScorePageRepository pageRepository) {  
    return new TruenessScoreUsecase(pageRepository);
  }
}
