/*
 * Dagger Factory for TruenessScorePresenter backed by a Provider of TruenessScoreUsecase. get()
 * goes through provideInstance, which asks the provider for a use case and constructs a new
 * presenter each time, so no presenter is reused between calls. create() wraps a provider, and
 * newTruenessScorePresenter() builds a presenter straight from a given use case.
 */
package com.selmetix.component.user.fragment.presenter;

import com.selmetix.component.user.fragment.usecase.TruenessScoreUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruenessScorePresenter_Factory implements Factory<TruenessScorePresenter> {
  private final Provider<TruenessScoreUsecase> truenessScoreUsecaseProvider;

  public TruenessScorePresenter_Factory(Provider<TruenessScoreUsecase> truenessScoreUsecaseProvider) {  
    this.truenessScoreUsecaseProvider = truenessScoreUsecaseProvider;
  }

  @Override
  public TruenessScorePresenter get() {  
    return provideInstance(truenessScoreUsecaseProvider);
  }

  public static TruenessScorePresenter provideInstance(Provider<TruenessScoreUsecase> truenessScoreUsecaseProvider) {  
    return new TruenessScorePresenter(truenessScoreUsecaseProvider.get());
  }

  public static TruenessScorePresenter_Factory create(Provider<TruenessScoreUsecase> truenessScoreUsecaseProvider) {  
    return new TruenessScorePresenter_Factory(truenessScoreUsecaseProvider);
  }

  public static TruenessScorePresenter newTruenessScorePresenter(TruenessScoreUsecase truenessScoreUsecase) {  
    return new TruenessScorePresenter(truenessScoreUsecase);
  }
}
